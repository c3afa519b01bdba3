// Stand-in for the helper of the CDB error type CDBRecordDoesNotExistEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBRecordDoesNotExistEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBRecordDoesNotExistExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0";
  }

  public static CDBRecordDoesNotExistEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBRecordDoesNotExistEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBRecordDoesNotExistEx value)
  {
    ostream.write_string (id ());
  }

}
