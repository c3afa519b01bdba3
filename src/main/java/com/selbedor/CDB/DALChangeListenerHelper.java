/*
 * Converts DALChangeListener references to and from CORBA Any values and portable streams, and
 * narrows generic references to that interface. extract and read both go through narrow, which
 * passes a local implementation through and otherwise wraps the reference's delegate in a
 * _DALChangeListenerStub.
 */
package com.selbedor.CDB;

public final class DALChangeListenerHelper
{
  public static void insert (org.omg.CORBA.Any a, com.selbedor.CDB.DALChangeListener that)
  {
    a.insert_Object (that);
  }

  public static com.selbedor.CDB.DALChangeListener extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Each call builds a fresh interface TypeCode from the repository ID and the simple name,
    // using the ORB returned by the no-argument ORB.init().
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.selbedor.CDB.DALChangeListenerHelper.id (), "DALChangeListener");
  }

  public static String id ()
  {
    return "IDL:selbedor.com/CDB/DALChangeListener:1.0";
  }

  public static com.selbedor.CDB.DALChangeListener read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.selbedor.CDB.DALChangeListener value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null fails both instanceof tests and raises BAD_PARAM here, whereas the CORBA-typed overload
   * returns null for it.
   */
  public static com.selbedor.CDB.DALChangeListener narrow (java.lang.Object obj)
  {
    if (obj instanceof com.selbedor.CDB.DALChangeListener)
      return (com.selbedor.CDB.DALChangeListener)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static com.selbedor.CDB.DALChangeListener narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DALChangeListener)
      return (com.selbedor.CDB.DALChangeListener)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // Only reached after _is_a accepted the ID; the cast assumes an ObjectImpl, and the stub
      // shares its delegate, so its calls reach the same object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DALChangeListenerStub stub = new com.selbedor.CDB._DALChangeListenerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a query, so no type check is sent and a reference of another interface still
   * yields a stub.
   */
  public static com.selbedor.CDB.DALChangeListener unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DALChangeListener)
      return (com.selbedor.CDB.DALChangeListener)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DALChangeListenerStub stub = new com.selbedor.CDB._DALChangeListenerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
