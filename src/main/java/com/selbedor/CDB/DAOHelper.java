/*
 * Wraps DAO references in Any values, writes and reads them on CORBA streams, and narrows generic
 * references to DAO. Local DAO instances pass through as they are; other references are checked
 * with _is_a, except in unchecked_narrow, and then given a _DAOStub bound to the same delegate.
 */
package com.selbedor.CDB;

public final class DAOHelper
{
  public static void insert (org.omg.CORBA.Any a, com.selbedor.CDB.DAO that)
  {
    a.insert_Object (that);
  }

  public static com.selbedor.CDB.DAO extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Builds a new interface TypeCode each time from the ID below and the name DAO.
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.selbedor.CDB.DAOHelper.id (), "DAO");
  }

  public static String id ()
  {
    return "IDL:selbedor.com/CDB/DAO:1.0";
  }

  public static com.selbedor.CDB.DAO read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.selbedor.CDB.DAO value)
  {
    ostream.write_Object (value);
  }

  /**
   * Null is neither a DAO nor a CORBA object here, so it raises BAD_PARAM.
   */
  public static com.selbedor.CDB.DAO narrow (java.lang.Object obj)
  {
    if (obj instanceof com.selbedor.CDB.DAO)
      return (com.selbedor.CDB.DAO)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static com.selbedor.CDB.DAO narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DAO)
      return (com.selbedor.CDB.DAO)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The cast requires an ObjectImpl; sharing its delegate makes the stub address the same
      // remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DAOStub stub = new com.selbedor.CDB._DAOStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Without _is_a, a reference of another interface still yields a _DAOStub.
   */
  public static com.selbedor.CDB.DAO unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DAO)
      return (com.selbedor.CDB.DAO)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DAOStub stub = new com.selbedor.CDB._DAOStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
