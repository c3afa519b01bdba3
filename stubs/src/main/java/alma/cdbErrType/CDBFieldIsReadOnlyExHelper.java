// Stand-in for the helper of the CDB error type CDBFieldIsReadOnlyEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBFieldIsReadOnlyEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBFieldIsReadOnlyExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBFieldIsReadOnlyEx:1.0";
  }

  public static CDBFieldIsReadOnlyEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBFieldIsReadOnlyEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBFieldIsReadOnlyEx value)
  {
    ostream.write_string (id ());
  }

}
