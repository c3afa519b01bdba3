package com.selbedor.CDB;

/**
 * Marshals an IDL sequence<string>: its length as a long, then the elements.
 */
public final class stringSeqHelper
{
  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[] value = new String[istream.read_long ()];
    for (int i = 0; i < value.length; i++)
      value[i] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++)
      ostream.write_string (value[i]);
  }

}
