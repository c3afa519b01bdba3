// Stand-in for the helper of the CDB error type CDBRecordIsReadOnlyEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBRecordIsReadOnlyEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBRecordIsReadOnlyExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBRecordIsReadOnlyEx:1.0";
  }

  public static CDBRecordIsReadOnlyEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBRecordIsReadOnlyEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBRecordIsReadOnlyEx value)
  {
    ostream.write_string (id ());
  }

}
