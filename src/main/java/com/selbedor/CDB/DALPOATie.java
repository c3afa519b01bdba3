/*
 * Adapts any DALOperations implementation into a DAL servant by delegation: DALPOA's _invoke calls
 * these methods, and each passes its arguments, result or exception straight through to the stored
 * delegate. An optional POA given at construction is what _default_POA returns instead of the
 * inherited default.
 */
package com.selbedor.CDB;

public class DALPOATie extends DALPOA
{
  private DALOperations _delegate;

  /**
   * Null when built with the one-argument constructor.
   */
  private org.omg.PortableServer.POA _poa;
  public DALPOATie(DALOperations delegate)
  {
    this._delegate = delegate;
  }
  public DALPOATie(DALOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public com.selbedor.CDB.DAL _this()
  {
    return com.selbedor.CDB.DALHelper.narrow(super._this_object());
  }
  public com.selbedor.CDB.DAL _this(org.omg.CORBA.ORB orb)
  {
    return com.selbedor.CDB.DALHelper.narrow(super._this_object(orb));
  }
  public DALOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for every later forwarded call; a null delegate makes those calls throw
   * NullPointerException.
   */
  public void _delegate(DALOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Falls back to the inherited default when no POA was given.
   */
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
  public String configuration_name ()
  {
    return _delegate.configuration_name();
  } // configuration_name

  public String get_DAO (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx
  {
    return _delegate.get_DAO(curl);
  } // get_DAO

  /**
   * Exceptions from the delegate pass straight through, so DALPOA's _invoke can turn the two
   * declared types into exception replies.
   */
  public com.selbedor.CDB.DAO get_DAO_Servant (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx
  {
    return _delegate.get_DAO_Servant(curl);
  } // get_DAO_Servant

  public void shutdown ()
  {
    _delegate.shutdown();
  } // shutdown

  public int add_change_listener (com.selbedor.CDB.DALChangeListener listener)
  {
    return _delegate.add_change_listener(listener);
  } // add_change_listener

  public void listen_for_changes (String curl, int listenerID)
  {
    _delegate.listen_for_changes(curl, listenerID);
  } // listen_for_changes

  public void remove_change_listener (int listenerID)
  {
    _delegate.remove_change_listener(listenerID);
  } // remove_change_listener

  public String list_nodes (String name)
  {
    return _delegate.list_nodes(name);
  } // list_nodes

  public String list_daos (String name)
  {
    return _delegate.list_daos(name);
  } // list_daos

} // class DALPOATie
