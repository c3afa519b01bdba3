/*
 * Server-side skeleton for DALChangeListener: _invoke looks up the incoming operation name, reads
 * its argument from the request stream, calls the abstract object_changed that a subclass
 * supplies, and returns the reply stream. _this narrows the servant's activated reference through
 * DALChangeListenerHelper.
 */
package com.selbedor.CDB;

public abstract class DALChangeListenerPOA extends org.omg.PortableServer.Servant
 implements com.selbedor.CDB.DALChangeListenerOperations, org.omg.CORBA.portable.InvokeHandler
{

  // maps operation names to their index in _invoke
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    m_opsHash.put ( "object_changed", new Integer(0));
  }
  /**
   * Returned by _all_interfaces whatever POA and object ID are passed; it lists a second
   * repository ID besides the listener's own.
   */
  private String[] ids = {"IDL:selbedor.com/CDB/DALChangeListener:1.0", "IDL:alma/ACS/OffShoot:1.0"};
  public com.selbedor.CDB.DALChangeListener _this() 
  {
    return com.selbedor.CDB.DALChangeListenerHelper.narrow(
    super._this_object());
  }

  public com.selbedor.CDB.DALChangeListener _this(org.omg.CORBA.ORB orb) 
  {
    return com.selbedor.CDB.DALChangeListenerHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(	String method,	org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    // Names not in the table raise BAD_OPERATION before any argument is read.
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue () )
    {
    /**
    * operation object_changed
    */
    case 0:  // com/selbedor/CDB/DALChangeListener/object_changed
    {
      String _arg0=_input.read_string();
      // The reply carries no result, since object_changed returns void.
      _out = handler.createReply();
      object_changed(_arg0);
      break;
    }
    // end of switch
    }
    return _out;
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class DALChangeListenerPOA
