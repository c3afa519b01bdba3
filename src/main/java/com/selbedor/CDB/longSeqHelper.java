package com.selbedor.CDB;

/**
 * Marshals an IDL sequence<long>: its length as a long, then the elements.
 */
public final class longSeqHelper
{
  public static int[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int[] value = new int[istream.read_long ()];
    istream.read_long_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
  {
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);
  }

}
