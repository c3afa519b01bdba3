// Stand-in for the helper of the CDB error type WrongCDBDataTypeEx, which can't be had here.
package alma.cdbErrType;

/**
 * Marshals WrongCDBDataTypeEx as an exception reply carries it: the repository id, and no members.
 */
public final class WrongCDBDataTypeExHelper
{
  public static String id ()
  {
    return "IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0";
  }

  public static WrongCDBDataTypeEx read (org.omg.CORBA.portable.InputStream istream)
  {
    istream.read_string ();
    return new WrongCDBDataTypeEx ();
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WrongCDBDataTypeEx value)
  {
    ostream.write_string (id ());
  }

}
