/*
 * Client-side CORBA stub that forwards each WDAL operation either across the ORB or directly to a
 * servant in the same process. Every method runs the same loop. If the reference is remote, it
 * marshals the arguments into a request, invokes it, unmarshals the result and releases the reply.
 * If the reference is local, it borrows the servant through _servant_preinvoke, calls it as
 * WDALOperations and hands it back in _servant_postinvoke. A RemarshalException restarts the loop,
 * and a user exception in the reply is matched by repository ID against the exceptions the method
 * declares, then rethrown as its typed Java class.
 */
package com.selbedor.CDB;

import alma.cdbErrType.CDBExceptionEx;
import alma.cdbErrType.CDBExceptionExHelper;
import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldDoesNotExistExHelper;
import alma.cdbErrType.CDBRecordAlreadyExistsEx;
import alma.cdbErrType.CDBRecordAlreadyExistsExHelper;
import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBRecordDoesNotExistExHelper;
import alma.cdbErrType.CDBRecordIsReadOnlyEx;
import alma.cdbErrType.CDBRecordIsReadOnlyExHelper;
import alma.cdbErrType.CDBXMLErrorEx;
import alma.cdbErrType.CDBXMLErrorExHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * _is_local, _request, _invoke and the servant hooks all act through the delegate inherited from
 * ObjectImpl, so an instance only works once the ORB has set that delegate.
 */
public class _WDALStub extends ObjectImpl
	implements WDAL {

	/**
	 * Repository IDs the reference answers to: the WDAL ID first, then the DAL ID, so a type check
	 * against either interface succeeds.
	 */
	private String[] ids = {"IDL:selbedor.com/CDB/WDAL:1.0","IDL:selbedor.com/CDB/DAL:1.0"};

	/**
	 * The ORB uses this list when deciding whether this reference supports a requested interface
	 * type.
	 */
	@Override
	public String[] _ids() {
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke in every local call as the expected servant type; the returned
	 * servant is then cast to it.
	 */
	public static final Class _opsClass = WDALOperations.class;

	// Methods
	@Override
	public java.lang.String list_daos(java.lang.String name) {

		// The loop exists only to retry: a RemarshalException means the ORB wants the request
		// rebuilt, for example after a location forward, so the body starts over; every other path
		// returns or throws.
		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					// true asks for a reply; the arguments must be written in IDL parameter order,
					// here just the name.
					OutputStream _out = this._request("list_daos",true);
					_out.write_string(name);
					_in = this._invoke(_out);
					// The reply body carries only the string result, and it is read before the
					// finally block releases the stream.
					java.lang.String _result = _in.read_string();
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					// list_daos declares no user exceptions, so any ApplicationException ID is
					// unexpected and surfaces as an unchecked RuntimeException that names the ID.
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					// Runs on every exit, including a retry, so each attempt releases its own
					// reply; _in is still null if the failure came before a reply arrived.
					this._releaseReply(_in);
				}
			} else {
				// Collocated path: the delegate supplies the servant directly, typed against
				// WDALOperations, so nothing is marshalled.
				ServantObject _so = _servant_preinvoke("list_daos",_opsClass);
				// A null ServantObject means the delegate cannot serve this call locally; the stub
				// reports that as a CORBA UNKNOWN system exception and does not fall back to the
				// remote path.
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				java.lang.String _result;
				try{
					_result = _self.list_daos(name);
				} finally {
					// Must pair with the preinvoke even when the servant throws, so the delegate
					// can undo whatever it set up for the call.
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * Sends the URL and the listener ID; the reply has no body, so success means only that _invoke
	 * returned without an exception.
	 */
	@Override
	public void listen_for_changes(java.lang.String curl, int listenerID) {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("listen_for_changes",true);
					_out.write_string(curl);
					// A Java int travels as an IDL long, the 32-bit CORBA integer, so the full int
					// range passes unchanged.
					_out.write_long(listenerID);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("listen_for_changes",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.listen_for_changes(curl, listenerID);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Returns a WDAO object reference unmarshalled by WDAOHelper; three CDB errors can come back
	 * as user exceptions and are rethrown with their declared types.
	 */
	@Override
	public WDAO get_WDAO_Servant(java.lang.String curl)
		throws CDBRecordIsReadOnlyEx,CDBXMLErrorEx,CDBRecordDoesNotExistEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("get_WDAO_Servant",true);
					_out.write_string(curl);
					_in = this._invoke(_out);
					WDAO _result = WDAOHelper.read(_in);
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					// Each known repository ID selects the helper that reads the exception's
					// members from the reply stream; for example, an ID ending in
					// CDBXMLErrorEx:1.0 yields a CDBXMLErrorEx built by CDBXMLErrorExHelper.read,
					// while an ID matching none of the three becomes a RuntimeException.
					if (_id.equals("IDL:alma/cdbErrType/CDBRecordIsReadOnlyEx:1.0"))
						throw CDBRecordIsReadOnlyExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0"))
						throw CDBXMLErrorExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0"))
						throw CDBRecordDoesNotExistExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("get_WDAO_Servant",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				WDAO _result;
				try{
					_result = _self.get_WDAO_Servant(curl);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * Same shape as get_WDAO_Servant, but it reads a DAO through DAOHelper and maps only the
	 * XML-error and missing-record exceptions.
	 */
	@Override
	public DAO get_DAO_Servant(java.lang.String curl)
		throws CDBXMLErrorEx,CDBRecordDoesNotExistEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("get_DAO_Servant",true);
					_out.write_string(curl);
					_in = this._invoke(_out);
					DAO _result = DAOHelper.read(_in);
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0"))
						throw CDBXMLErrorExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0"))
						throw CDBRecordDoesNotExistExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("get_DAO_Servant",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				DAO _result;
				try{
					_result = _self.get_DAO_Servant(curl);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * Writes curl and then xml, in that order, and declares five user exceptions, each recognised
	 * by its exact ID in the reply.
	 */
	@Override
	public void set_DAO(java.lang.String curl, java.lang.String xml)
		throws CDBFieldDoesNotExistEx,CDBRecordIsReadOnlyEx,CDBExceptionEx,CDBXMLErrorEx,CDBRecordDoesNotExistEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("set_DAO",true);
					_out.write_string(curl);
					_out.write_string(xml);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					// The tests compare whole IDs for equality, so their order does not change the
					// outcome; adding a new exception to the IDL needs a new branch here, or it
					// arrives as a RuntimeException.
					if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0"))
						throw CDBFieldDoesNotExistExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordIsReadOnlyEx:1.0"))
						throw CDBRecordIsReadOnlyExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBExceptionEx:1.0"))
						throw CDBExceptionExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0"))
						throw CDBXMLErrorExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0"))
						throw CDBRecordDoesNotExistExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("set_DAO",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.set_DAO(curl, xml);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Fetches a record's content as a string; it maps the same two user exceptions as
	 * get_DAO_Servant.
	 */
	@Override
	public java.lang.String get_DAO(java.lang.String curl)
		throws CDBXMLErrorEx,CDBRecordDoesNotExistEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("get_DAO",true);
					_out.write_string(curl);
					_in = this._invoke(_out);
					java.lang.String _result = _in.read_string();
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0"))
						throw CDBXMLErrorExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0"))
						throw CDBRecordDoesNotExistExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("get_DAO",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				java.lang.String _result;
				try{
					_result = _self.get_DAO(curl);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * The request goes out with responseExpected false, so it is a oneway call: no reply is
	 * awaited, and no result or user exception can come back.
	 */
	@Override
	public void shutdown() {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					// false marks the request as oneway, and nothing is read from _in afterwards.
					OutputStream _out = this._request("shutdown",false);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("shutdown",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.shutdown();
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Works like list_daos, with a different operation name; it declares no user exceptions, so
	 * any reported exception becomes a RuntimeException.
	 */
	@Override
	public java.lang.String list_nodes(java.lang.String name) {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("list_nodes",true);
					_out.write_string(name);
					_in = this._invoke(_out);
					java.lang.String _result = _in.read_string();
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("list_nodes",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				java.lang.String _result;
				try{
					_result = _self.list_nodes(name);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * Sends only the URL; a read-only record or a missing record comes back as the matching typed
	 * exception.
	 */
	@Override
	public void remove_node(java.lang.String curl)
		throws CDBRecordIsReadOnlyEx,CDBRecordDoesNotExistEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("remove_node",true);
					_out.write_string(curl);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id.equals("IDL:alma/cdbErrType/CDBRecordIsReadOnlyEx:1.0"))
						throw CDBRecordIsReadOnlyExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0"))
						throw CDBRecordDoesNotExistExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove_node",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.remove_node(curl);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Reads an IDL attribute: under the IDL-to-Java mapping, the wire operation name is the
	 * attribute name prefixed with _get_, and the same name is passed to the local preinvoke.
	 */
	@Override
	public java.lang.String configuration_name() {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("_get_configuration_name",true);
					_in = this._invoke(_out);
	
					// The result is read straight into the return statement; the finally block
					// still releases the reply after the value has been read.
					return _in.read_string();
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("_get_configuration_name",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				java.lang.String _result;
				try{
					_result = _self.configuration_name();
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

	/**
	 * Sends the listener ID as an IDL long with no other arguments; it declares no user
	 * exceptions.
	 */
	@Override
	public void remove_change_listener(int listenerID) {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("remove_change_listener",true);
					_out.write_long(listenerID);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("remove_change_listener",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.remove_change_listener(listenerID);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Writes curl and then xml; an existing record, an XML error or a general CDB failure comes
	 * back as the matching typed exception.
	 */
	@Override
	public void add_node(java.lang.String curl, java.lang.String xml)
		throws CDBExceptionEx,CDBXMLErrorEx,CDBRecordAlreadyExistsEx {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("add_node",true);
					_out.write_string(curl);
					_out.write_string(xml);
					_in = this._invoke(_out);
	
					return;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					if (_id.equals("IDL:alma/cdbErrType/CDBExceptionEx:1.0"))
						throw CDBExceptionExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0"))
						throw CDBXMLErrorExHelper.read(_ex.getInputStream());
					else if (_id.equals("IDL:alma/cdbErrType/CDBRecordAlreadyExistsEx:1.0"))
						throw CDBRecordAlreadyExistsExHelper.read(_ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("add_node",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				try{
					_self.add_node(curl, xml);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return;
			}
		}
	}

	/**
	 * Marshals the listener as an object reference through DALChangeListenerHelper and returns the
	 * int read from the reply as an IDL long.
	 */
	@Override
	public int add_change_listener(DALChangeListener listener) {

		while(true) {
			if(!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = this._request("add_change_listener",true);
					DALChangeListenerHelper.write(_out,listener);
					_in = this._invoke(_out);
					int _result = _in.read_long();
	
					return _result;
	
				} catch (RemarshalException ex) {
					continue;
				} catch (ApplicationException _ex) {
					String _id = _ex.getId();
					throw new RuntimeException("Unexpected exception "+_id);
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("add_change_listener",_opsClass);
				if(_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				WDALOperations _self = (WDALOperations) _so.servant;
				int _result;
				try{
					// On the local path the listener object itself is handed to the servant, not a
					// marshalled reference.
					_result = _self.add_change_listener(listener);
				} finally {
					_servant_postinvoke(_so);
				}
	
				return _result;
			}
		}
	}

}
