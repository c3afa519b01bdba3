// Stand-in for the helper of the CDB error type CDBFieldDoesNotExistEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBFieldDoesNotExistEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBFieldDoesNotExistExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0";
  }

  public static CDBFieldDoesNotExistEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBFieldDoesNotExistEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBFieldDoesNotExistEx value)
  {
    ostream.write_string (id ());
  }

}
