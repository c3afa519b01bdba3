/*
 * Wraps any WDALOperations implementation as a WDAL servant. The dispatch inherited from WDALPOA
 * calls the methods here, and each one passes the call unchanged to the held delegate, including
 * its declared exceptions. Replacing the delegate through the setter affects every call made
 * afterwards. An optional POA passed to the constructor overrides the inherited default POA.
 */
package com.selbedor.CDB;

import org.omg.PortableServer.POA;

public class WDALPOATie extends WDALPOA {
	/**
	 * Both constructors set it, and nothing checks it for null.
	 */
	private WDALOperations _delegate;

	private POA _poa;

	public WDALPOATie(WDALOperations delegate) {
		_delegate = delegate;
	}

	public WDALPOATie(WDALOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public WDAL _this() {
		return WDALHelper.narrow(_this_object());
	}

	public WDAL _this(org.omg.CORBA.ORB orb) {
		return WDALHelper.narrow(_this_object(orb));
	}

	public WDALOperations _delegate() {
		return _delegate;
	}
	public void _delegate(WDALOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * Returns the POA supplied to the constructor if there is one, otherwise the inherited
	 * default.
	 */
	public POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public String list_daos(String curl){
		return _delegate.list_daos(curl);
	}
	public void listen_for_changes(String curl, int listener_id){
		_delegate.listen_for_changes(curl, listener_id);
	}
	public com.selbedor.CDB.WDAO get_WDAO_Servant(String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx{
		return _delegate.get_WDAO_Servant(curl);
	}
	public com.selbedor.CDB.DAO get_DAO_Servant(String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx{
		return _delegate.get_DAO_Servant(curl);
	}
	public void set_DAO(String curl, String xml) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx{
		_delegate.set_DAO(curl, xml);
	}
	public String get_DAO(String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx{
		return _delegate.get_DAO(curl);
	}
	public void shutdown(){
		_delegate.shutdown();
	}
	public String list_nodes(String curl){
		return _delegate.list_nodes(curl);
	}
	public void remove_node(String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBRecordDoesNotExistEx{
		_delegate.remove_node(curl);
	}
	/**
	 * Backs the configuration_name attribute, which WDALPOA dispatches under its _get_ wire name.
	 */
	public String configuration_name(){
		return _delegate.configuration_name();
	}
	public void remove_change_listener(int listener_id){
		_delegate.remove_change_listener(listener_id);
	}
	public void add_node(String curl, String xml) throws alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordAlreadyExistsEx{
		_delegate.add_node(curl, xml);
	}
	public int add_change_listener(DALChangeListener listener){
		return _delegate.add_change_listener(listener);
	}
}
