// Stand-in for the helper of the CDB error type CDBExceptionEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBExceptionEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBExceptionExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBExceptionEx:1.0";
  }

  public static CDBExceptionEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBExceptionEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBExceptionEx value)
  {
    ostream.write_string (id ());
  }

}
