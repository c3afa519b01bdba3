/*
 * Marshals DAL object references into Any values and portable streams and narrows untyped
 * references to DAL. extract and read both route through narrow(org.omg.CORBA.Object), so a remote
 * reference is checked with _is_a and then wrapped in a _DALStub that shares its delegate.
 */
package com.selbedor.CDB;

public final class DALHelper
{
  public static void insert (org.omg.CORBA.Any a, com.selbedor.CDB.DAL that)
  {
    a.insert_Object (that);
  }

  public static com.selbedor.CDB.DAL extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // A new TypeCode is created on every call; nothing is cached.
    return org.omg.CORBA.ORB.init ().create_interface_tc (com.selbedor.CDB.DALHelper.id (), "DAL");
  }

  public static String id ()
  {
    return "IDL:selbedor.com/CDB/DAL:1.0";
  }

  public static com.selbedor.CDB.DAL read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.selbedor.CDB.DAL value)
  {
    ostream.write_Object (value);
  }

  /**
   * Anything that is neither a DAL nor a CORBA object, null included, is rejected with BAD_PARAM.
   */
  public static com.selbedor.CDB.DAL narrow (java.lang.Object obj)
  {
    if (obj instanceof com.selbedor.CDB.DAL)
      return (com.selbedor.CDB.DAL)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    else
      throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static com.selbedor.CDB.DAL narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DAL)
      return (com.selbedor.CDB.DAL)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The _is_a check above may contact the remote object; once it passes, the stub is bound to
      // the same delegate and so addresses the same object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DALStub stub = new com.selbedor.CDB._DALStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Assumes the reference is a DAL without checking: no _is_a query, only the delegate copy into a
   * new _DALStub.
   */
  public static com.selbedor.CDB.DAL unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.selbedor.CDB.DAL)
      return (com.selbedor.CDB.DAL)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.selbedor.CDB._DALStub stub = new com.selbedor.CDB._DALStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
