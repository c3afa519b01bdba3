package com.selbedor.CDB;

/**
 * Marshals an IDL sequence<double>: its length as a long, then the elements.
 */
public final class doubleSeqHelper
{
  public static double[] read (org.omg.CORBA.portable.InputStream istream)
  {
    double[] value = new double[istream.read_long ()];
    istream.read_double_array (value, 0, value.length);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, double[] value)
  {
    ostream.write_long (value.length);
    ostream.write_double_array (value, 0, value.length);
  }

}
