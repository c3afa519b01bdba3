// Stand-in for the helper of the CDB error type CDBXMLErrorEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals CDBXMLErrorEx as an exception reply carries it: the repository id, and no members.
 */
public final class CDBXMLErrorExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/CDBXMLErrorEx:1.0";
  }

  public static CDBXMLErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new CDBXMLErrorEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CDBXMLErrorEx value)
  {
    ostream.write_string (id ());
  }

}
