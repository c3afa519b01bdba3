/*
 * Client-side proxy that turns each DAL call into either a remote CORBA request or a direct call
 * on a servant in the same process. Every method has the same shape. While the object is not
 * local, it marshals the arguments, invokes the request, reads the reply and returns, and it
 * retries from the top whenever the ORB raises a remarshal. Once the object is local, it borrows
 * the servant with _servant_preinvoke, calls it, and hands it back with _servant_postinvoke.
 * Declared user exceptions are rebuilt from the reply by their helpers, and any other application
 * exception becomes a RuntimeException naming its repository ID.
 */
package com.selbedor.CDB;

import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBRecordDoesNotExistExHelper;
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
 * Every call goes through the ORB delegate held by ObjectImpl, so an instance is usable only after
 * a delegate has been attached to it.
 */
public class _DALStub extends ObjectImpl implements DAL {

	/**
	 * The single repository ID this proxy reports through _ids, which the ORB consults for type
	 * checks such as _is_a.
	 */
	private String[] ids = { "IDL:selbedor.com/CDB/DAL:1.0" };

	public String[] _ids() {
		return ids;
	}

	/**
	 * Servant type expected by _servant_preinvoke; the local branch of every method casts the
	 * borrowed servant to DALOperations on that basis.
	 */
	public final static Class _opsClass = DALOperations.class;

// METHOD list_daos_method BEGIN

	/**
	 * list all DAO names in the configuration
	 */
	public String list_daos(String curl) {
		// A loop rather than a single attempt: a RemarshalException leaves the body without
		// returning, so the request is rebuilt and resent. _is_local is re-tested on each pass, so
		// a call can switch to the local branch if the object has become colocated.
		while (!_is_local()) {
			InputStream _is = null;
			try {
				// Passing true asks for a reply. Arguments must be written in declaration order
				// because the receiving side reads them positionally.
				OutputStream _os = _request("list_daos", true);
				_os.write_string(curl);
				_is = _invoke(_os);
				String _result = _is.read_string();
				// Returning here still runs the finally block, so the reply string has to be read
				// before _releaseReply gives the stream back.
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				// list_daos declares no user exceptions, so any application exception reply is
				// unexpected and surfaces as an unchecked RuntimeException carrying its repository
				// ID.
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				// Runs whether the attempt returned, asked for a remarshal or failed, so any reply
				// stream obtained from _invoke is handed back to the ORB.
				_releaseReply(_is);
			}
		}

		// Colocated path that borrows the servant instead of marshalling. A null result means the
		// ORB cannot lend a local servant for this operation, which is reported as CORBA UNKNOWN.
		ServantObject _so = _servant_preinvoke("list_daos", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.list_daos(curl);
		} finally {
			// Paired with the preinvoke above even when the servant throws, so the ORB can release
			// what it reserved for the borrowed servant.
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD list_daos_method END

// METHOD listen_for_changes_method BEGIN

	/**
	 * register a listener for changes of the given curl
	 */
	public void listen_for_changes(String curl, int listenerID) {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("listen_for_changes", true);
				_os.write_string(curl);
				// The Java int listenerID is written as an IDL long, the 32-bit type it maps to.
				_os.write_long(listenerID);
				_is = _invoke(_os);
				// There is no return value, so the call is complete once _invoke finishes without
				// an exception.
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("listen_for_changes", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		try {
			_localServant.listen_for_changes(curl, listenerID);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD listen_for_changes_method END

// METHOD get_DAO_Servant_method BEGIN

	/**
	 * get the DAO object for the given curl
	 */
	public DAO get_DAO_Servant(String dao_name) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_DAO_Servant", true);
				_os.write_string(dao_name);
				_is = _invoke(_os);
				// DAOHelper reads the object reference carried in the reply and returns it as a
				// DAO.
				DAO _result = DAOHelper.read(_is);
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				// The reply's repository ID is checked against the two user exceptions this method
				// declares. The matching helper unmarshals the exception body from the reply
				// stream, and the result is rethrown as the checked type. For example, an ID equal
				// to the CDBRecordDoesNotExistEx one skips the first branch, takes the second and
				// throws CDBRecordDoesNotExistEx.
				if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0")) {
					throw CDBXMLErrorExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0")) {
					throw CDBRecordDoesNotExistExHelper.read(_ax.getInputStream());
				}

				// Reached only for an ID that matches neither declared exception.
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_DAO_Servant", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		DAO _result;
		try {
			_result = _localServant.get_DAO_Servant(dao_name);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_DAO_Servant_method END

// METHOD list_nodes_method BEGIN

	/**
	 * list children names of node, with specified curl
	 */
	public String list_nodes(String curl) {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("list_nodes", true);
				_os.write_string(curl);
				_is = _invoke(_os);
				String _result = _is.read_string();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("list_nodes", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.list_nodes(curl);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD list_nodes_method END

// OPERATION shutdown_method BEGIN

	/**
	 * shuts down the DAL component.
	 */
	public void shutdown() {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				// Passing false makes shutdown one-way: no reply is awaited and nothing is read
				// back after _invoke.
				OutputStream _os = _request("shutdown", false);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("shutdown", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		try {
			_localServant.shutdown();
		} finally {
			_servant_postinvoke(_so);
		}
	}

// OPERATION shutdown_method END

// METHOD get_DAO_method BEGIN

	/**
	 * get XML string, with the current curl
	 */
	public String get_DAO(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_DAO", true);
				_os.write_string(curl);
				_is = _invoke(_os);
				String _result = _is.read_string();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				// Same mapping as in get_DAO_Servant; the two checks are independent string
				// comparisons, so their order does not change the outcome.
				if (_id.equals("IDL:alma/cdbErrType/CDBXMLErrorEx:1.0")) {
					throw CDBXMLErrorExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/CDBRecordDoesNotExistEx:1.0")) {
					throw CDBRecordDoesNotExistExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_DAO", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.get_DAO(curl);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_DAO_method END

// METHOD remove_change_listener_method BEGIN

	/**
	 * remove a change listener from this DAL.
	 */
	public void remove_change_listener(int listenerID) {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("remove_change_listener", true);
				_os.write_long(listenerID);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("remove_change_listener", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		try {
			_localServant.remove_change_listener(listenerID);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD remove_change_listener_method END

// ATTRIBUTE configuration_name BEGIN

	/**
	 * the configuration name attribute
	 */
	public String configuration_name() {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				// Attribute reads are sent as an operation named _get_ followed by the attribute
				// name, and the local branch below borrows the servant under that same name.
				OutputStream _os = _request("_get_configuration_name", true);
				_is = _invoke(_os);
				return _is.read_string();
			} catch (RemarshalException _rx) {
				/* moved out of here */
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("_get_configuration_name", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.configuration_name();
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// ATTRIBUTE configuration_name END

// METHOD add_change_listener_method BEGIN

	/**
	 * add a change listener to this DAL.
	 */
	public int add_change_listener(DALChangeListener listener) {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("add_change_listener", true);
				// The listener is written as an object reference through its helper, not copied by
				// value.
				DALChangeListenerHelper.write(_os, listener);
				_is = _invoke(_os);
				int _result = _is.read_long();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		// Locally, the listener reference is passed straight to the servant without any
		// marshalling.
		ServantObject _so = _servant_preinvoke("add_change_listener", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DALOperations _localServant = (DALOperations) _so.servant;
		int _result;
		try {
			_result = _localServant.add_change_listener(listener);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD add_change_listener_method END

} // class _DALStub
