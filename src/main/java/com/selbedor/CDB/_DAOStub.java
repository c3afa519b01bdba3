/*
 * Client-side proxy for DAO property reads. Each typed getter sends the property name, then
 * unmarshals a reply of the matching type and returns it: a string, a 32-bit long, a double, or a
 * sequence of these read through a sequence helper. Every method loops while the object is remote,
 * resending when the ORB raises a remarshal, and otherwise borrows the colocated servant through
 * _servant_preinvoke and returns it with _servant_postinvoke. The getters map the two declared
 * field errors from their repository IDs to checked exceptions; any other ID, and any application
 * exception from destroy, becomes a RuntimeException.
 */
package com.selbedor.CDB;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldDoesNotExistExHelper;
import alma.cdbErrType.WrongCDBDataTypeEx;
import alma.cdbErrType.WrongCDBDataTypeExHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implemented on top of ObjectImpl's delegate, so an instance needs an ORB delegate attached
 * before any getter is called.
 */
public class _DAOStub extends ObjectImpl implements DAO {

	/**
	 * Both repository IDs are reported through _ids, so type checks based on this list accept
	 * either interface.
	 */
	private String[] ids = { "IDL:selbedor.com/CDB/DAO:1.0",
	"IDL:alma/ACS/OffShoot:1.0" };

	public String[] _ids() {
		return ids;
	}

	/**
	 * Servant type expected by _servant_preinvoke and used for the DAOOperations cast in each
	 * local branch.
	 */
	public final static Class _opsClass = DAOOperations.class;

// METHOD get_string_method BEGIN

	/**
	 * get property of type string
	 */
	public String get_string(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		// Same retry loop as in every method here: a remarshal skips the return and repeats the
		// attempt, with _is_local re-tested on each pass.
		while (!_is_local()) {
			InputStream _is = null;
			try {
				// The property name is the only argument written before invoking.
				OutputStream _os = _request("get_string", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				String _result = _is.read_string();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				// A field-missing reply and a wrong-type reply are each rebuilt from the reply
				// stream by their helper and rethrown as the declared checked exception. For
				// example, an ID equal to the CDBFieldDoesNotExistEx one takes the first branch
				// and never reaches the RuntimeException below.
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				// Only IDs outside the two declared exceptions reach this point, and their payload
				// is not read.
				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				// Gives the reply back only after the value or the exception body has been read,
				// whichever way the try block ends.
				_releaseReply(_is);
			}
		}
		// Local path, reached once the object is colocated. A null ServantObject means no local
		// servant can be lent, which is reported as UNKNOWN.
		ServantObject _so = _servant_preinvoke("get_string", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.get_string(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_string_method END

// METHOD get_long_method BEGIN

	/**
	 * get property of type long
	 */
	public int get_long(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_long", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				// Reads a 32-bit IDL long and returns it as a Java int.
				int _result = _is.read_long();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_long", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		int _result;
		try {
			_result = _localServant.get_long(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_long_method END

// METHOD get_double_method BEGIN

	/**
	 * get property of type double
	 */
	public double get_double(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_double", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				// The reply carries a single IDL double, read directly from the stream.
				double _result = _is.read_double();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_double", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		double _result;
		try {
			_result = _localServant.get_double(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_double_method END

// METHOD get_long_seq_method BEGIN

	/**
	 * get property of type sequence<long>
	 */
	public int[] get_long_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_long_seq", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				// longSeqHelper reads the sequence length and then that many elements into an int
				// array. The string and double sequence getters below follow the same pattern.
				int[] _result = longSeqHelper.read(_is);
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_long_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		int[] _result;
		try {
			_result = _localServant.get_long_seq(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_long_seq_method END

// METHOD get_string_seq_method BEGIN

	/**
	 * get property of type sequence<string>
	 */
	public String[] get_string_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_string_seq", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				// stringSeqHelper turns the reply sequence into a String array.
				String[] _result = stringSeqHelper.read(_is);
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_string_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		String[] _result;
		try {
			_result = _localServant.get_string_seq(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_string_seq_method END

// METHOD get_double_seq_method BEGIN

	/**
	 * get property of type sequence<double>
	 */
	public double[] get_double_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_double_seq", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				double[] _result = doubleSeqHelper.read(_is);
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_double_seq", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		double[] _result;
		try {
			_result = _localServant.get_double_seq(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_double_seq_method END

// METHOD get_field_data_method BEGIN

	/**
	 * get property of any type
	 */
	public String get_field_data(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("get_field_data", true);
				_os.write_string(propertyName);
				_is = _invoke(_os);
				// This getter also reads a string from the wire, whatever type the property has.
				String _result = _is.read_string();
				return _result;
			} catch (RemarshalException _rx) {
				// moved outside
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id.equals("IDL:alma/cdbErrType/CDBFieldDoesNotExistEx:1.0")) {
					throw CDBFieldDoesNotExistExHelper.read(_ax.getInputStream());
				} else if (_id.equals("IDL:alma/cdbErrType/WrongCDBDataTypeEx:1.0")) {
					throw WrongCDBDataTypeExHelper.read(_ax.getInputStream());
				}

				throw new RuntimeException("Unexpected exception " + _id);

			} finally {
				_releaseReply(_is);
			}
		}

		ServantObject _so = _servant_preinvoke("get_field_data", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		String _result;
		try {
			_result = _localServant.get_field_data(propertyName);
		} finally {
			_servant_postinvoke(_so);
		}
		return _result;
	}

// METHOD get_field_data_method END

// OPERATION destroy_method BEGIN

	/**
	 * destroys a DAO component.
	 */
	public void destroy() {
		while (!_is_local()) {
			InputStream _is = null;
			try {
				// destroy is sent with a reply expected, so _invoke waits for the remote side to
				// answer before returning.
				OutputStream _os = _request("destroy", true);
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

		ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if (_so == null) {
			throw new UNKNOWN("local invocations not supported!");
		}
		DAOOperations _localServant = (DAOOperations) _so.servant;
		try {
			_localServant.destroy();
		} finally {
			// Returns the borrowed servant even when destroy throws.
			_servant_postinvoke(_so);
		}
	}

// OPERATION destroy_method END

} // class _DAOStub
