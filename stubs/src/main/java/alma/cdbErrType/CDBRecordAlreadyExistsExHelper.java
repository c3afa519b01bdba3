// Stand-in for the helper of the CDB error type CDBRecordAlreadyExistsEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBRecordAlreadyExistsEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBRecordAlreadyExistsExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBRecordAlreadyExistsEx:1.0";
  }

  public static CDBRecordAlreadyExistsEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBRecordAlreadyExistsEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBRecordAlreadyExistsEx value)
  {
    ostream.write_string (id ());
  }

}
