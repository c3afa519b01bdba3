package com.selbedor.CDB;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldDoesNotExistExHelper;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.CDBFieldIsReadOnlyExHelper;
import alma.cdbErrType.WrongCDBDataTypeEx;
import alma.cdbErrType.WrongCDBDataTypeExHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for a WDAO. The getters and destroy come from the DAO stub; each setter
 * follows the same pattern: a remote call retried on RemarshalException, then a collocated call
 * through the servant.
 */
public class _WDAOStub extends _DAOStub implements WDAO {

	/**
	 * Repository ids, most derived first, as WDAOPOA lists them, so this stub also stands for a
	 * DAO.
	 */
	private String[] ids = { "IDL:selbedor.com/CDB/WDAO:1.0", "IDL:selbedor.com/CDB/DAO:1.0",
	"IDL:alma/ACS/OffShoot:1.0" };

	public String[] _ids() {
		return ids;
	}

	/**
	 * Passed to _servant_preinvoke by the setters, so a collocated servant is used only if it
	 * implements WDAOOperations.
	 */
	public final static Class _opsClass = WDAOOperations.class;

	/**
	 * Rebuilds a setter's declared exception from the reply, matched by repository id. Any other
	 * id ends in a RuntimeException.
	 */
	private static void throwSetterException(ApplicationException _ax)
			throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		String _id = _ax.getId();
		if (_id.equals("IDL:alma/cdbErrType/CDBFieldIsReadOnlyEx:1.0")) {
			throw CDBFieldIsReadOnlyExHelper.read(_ax.getInputStream());
		} else if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
			throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
		}

		throw new RuntimeException("Unexpected exception " + _id);
	}

// METHOD set_string_method BEGIN

	/**
	 * set property of type string
	 */
	public void set_string(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_string", true);
				_os.write_string(propertyName);
				_os.write_string(value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_string", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_string(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_string_method END

// METHOD set_long_method BEGIN

	/**
	 * set property of type long
	 */
	public void set_long(String propertyName, int value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_long", true);
				_os.write_string(propertyName);
				_os.write_long(value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_long", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_long(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_long_method END

// METHOD set_double_method BEGIN

	/**
	 * set property of type double
	 */
	public void set_double(String propertyName, double value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_double", true);
				_os.write_string(propertyName);
				_os.write_double(value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_double", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_double(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_double_method END

// METHOD set_string_seq_method BEGIN

	/**
	 * set property of type sequence<string>
	 */
	public void set_string_seq(String propertyName, String[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_string_seq", true);
				_os.write_string(propertyName);
				stringSeqHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_string_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_string_seq(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_string_seq_method END

// METHOD set_long_seq_method BEGIN

	/**
	 * set property of type sequence<long>
	 */
	public void set_long_seq(String propertyName, int[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_long_seq", true);
				_os.write_string(propertyName);
				longSeqHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_long_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_long_seq(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_long_seq_method END

// METHOD set_double_seq_method BEGIN

	/**
	 * set property of type sequence<double>
	 */
	public void set_double_seq(String propertyName, double[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_double_seq", true);
				_os.write_string(propertyName);
				doubleSeqHelper.write(_os, value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_double_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_double_seq(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_double_seq_method END

// METHOD set_field_data_method BEGIN

	/**
	 * set property of type any type, given as a string
	 */
	public void set_field_data(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("set_field_data", true);
				_os.write_string(propertyName);
				_os.write_string(value);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				if (_ax.getId().equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}
				throwSetterException(_ax);
			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("set_field_data", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		WDAOOperations _localServant = (WDAOOperations) _so.servant;
		try {
			_localServant.set_field_data(propertyName, value);
		} finally {
			_servant_postinvoke(_so);
		}
	}

// METHOD set_field_data_method END

} // class _WDAOStub
