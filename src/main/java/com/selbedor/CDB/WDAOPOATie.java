/*
 * Tie servant for WDAO. It inherits the request dispatch of WDAOPOA and implements each of its
 * fifteen operations by forwarding to a WDAOOperations delegate, so the implementation need not
 * extend a servant class. The delegate can be replaced while the servant is in use, and a POA
 * given at construction takes the place of the default one.
 */
package com.selbedor.CDB;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class WDAOPOATie extends WDAOPOA
{
  /**
   * Receives every forwarded call and is not checked for null, so it must be set before any
   * request is dispatched.
   */
  private WDAOOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, and then _default_POA falls back to the
   * inherited default.
   */
  private POA _poa;
  public WDAOPOATie(WDAOOperations delegate)
  {
    this._delegate = delegate;
  }
  public WDAOPOATie(WDAOOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public WDAO _this()
  {
    return WDAOHelper.narrow(_this_object());
  }
  public WDAO _this(ORB orb)
  {
    return WDAOHelper.narrow(_this_object(orb));
  }
  public WDAOOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Each forwarding method reads this field once per call, so a swap affects only calls dispatched
   * afterwards.
   */
  public void _delegate(WDAOOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Chooses the POA used when _this activates or locates this servant; the inherited Servant
   * default is the ORB's root POA.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * Each operation passes its arguments straight through and lets the delegate's user exceptions
   * propagate to WDAOPOA._invoke, which turns them into exception replies.
   */
  public String get_string(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_string(propertyName);
  } // get_string

  public void set_string_seq(String propertyName, String[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_string_seq(propertyName, value);
  } // set_string_seq

  public int[] get_long_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_long_seq(propertyName);
  } // get_long_seq

  public void set_double(String propertyName, double value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_double(propertyName, value);
  } // set_double

  public String[] get_string_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_string_seq(propertyName);
  } // get_string_seq

  public double get_double(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_double(propertyName);
  } // get_double

  public void set_long(String propertyName, int value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_long(propertyName, value);
  } // set_long

  public String get_field_data(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_field_data(propertyName);
  } // get_field_data

  public void set_long_seq(String propertyName, int[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_long_seq(propertyName, value);
  } // set_long_seq

  public void set_double_seq(String propertyName, double[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_double_seq(propertyName, value);
  } // set_double_seq

  public double[] get_double_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_double_seq(propertyName);
  } // get_double_seq

  public void set_field_data(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    _delegate.set_field_data(propertyName, value);
  } // set_field_data

  /**
   * This method only forwards; by itself it does not deactivate the servant in its POA.
   */
  public void destroy()
  {
    _delegate.destroy();
  } // destroy

  public int get_long(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx
  {
    return _delegate.get_long(propertyName);
  } // get_long

  public void set_string(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx
  {
    _delegate.set_string(propertyName, value);
  } // set_string

} // class WDAOPOATie
