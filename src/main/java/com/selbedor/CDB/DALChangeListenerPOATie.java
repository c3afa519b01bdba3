/*
 * Lets an object implementing DALChangeListenerOperations serve calls without extending the
 * skeleton: each operation is forwarded to the stored delegate, which can be replaced at runtime.
 */
package com.selbedor.CDB;

public class DALChangeListenerPOATie extends DALChangeListenerPOA
{
  private DALChangeListenerOperations _delegate;

  /**
   * Left null by the one-argument constructor, in which case _default_POA falls back to the
   * servant's inherited default.
   */
  private org.omg.PortableServer.POA _poa;
  public DALChangeListenerPOATie(DALChangeListenerOperations delegate)
  {
    this._delegate = delegate;
  }
  public DALChangeListenerPOATie(DALChangeListenerOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.selbedor.CDB.DALChangeListener _this()
  {
    return com.selbedor.CDB.DALChangeListenerHelper.narrow(super._this_object());
  }
  public com.selbedor.CDB.DALChangeListener _this(org.omg.CORBA.ORB orb)
  {
    return com.selbedor.CDB.DALChangeListenerHelper.narrow(super._this_object(orb));
  }
  public DALChangeListenerOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Takes effect for the next forwarded call.
   */
  public void _delegate(DALChangeListenerOperations delegate)
  {
    this._delegate = delegate;
  }
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }
  public void object_changed(String curl)
  {
    // A null delegate makes this throw NullPointerException.
    _delegate.object_changed(curl);
  } // object_changed

} // class DALChangeListenerPOATie
