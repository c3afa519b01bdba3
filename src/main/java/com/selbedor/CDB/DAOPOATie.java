/*
 * Lets any DAOOperations implementation act as a servant by passing each field-read call and
 * destroy to a held delegate, so the implementation need not extend the servant base class. Each
 * forwarding method reads the delegate field at call time, so swapping it through the setter
 * affects only later calls. An optional POA given at construction overrides the POA used by
 * default for this servant.
 */
package com.selbedor.CDB;

import org.omg.PortableServer.POA;

public class DAOPOATie extends DAOPOA {
	/**
	 * Receives every forwarded call; nothing here checks it for null, so a null delegate fails on
	 * the first forwarded call.
	 */
	private DAOOperations _delegate;

	private POA _poa;

	public DAOPOATie(DAOOperations delegate) {
		_delegate = delegate;
	}

	public DAOPOATie(DAOOperations delegate, POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	public DAO _this() {
		return DAOHelper.narrow(_this_object());
	}

	public DAO _this(org.omg.CORBA.ORB orb) {
		return DAOHelper.narrow(_this_object(orb));
	}

	public DAOOperations _delegate() {
		return _delegate;
	}
	public void _delegate(DAOOperations delegate) {
		_delegate = delegate;
	}
	/**
	 * With the one-argument constructor _poa stays null, so the inherited default is returned;
	 * otherwise the POA passed to the constructor wins.
	 */
	public POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}
	public String get_field_data(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_field_data(fieldName);
	}
	public double[] get_double_seq(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_double_seq(fieldName);
	}
	public String[] get_string_seq(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_string_seq(fieldName);
	}
	public double get_double(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_double(fieldName);
	}
	public int get_long(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_long(fieldName);
	}
	public int[] get_long_seq(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_long_seq(fieldName);
	}
	public void destroy() {
		_delegate.destroy();
	}
	public String get_string(String fieldName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx{
		return _delegate.get_string(fieldName);
	}
}
