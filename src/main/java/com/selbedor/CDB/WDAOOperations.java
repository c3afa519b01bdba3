/*
 * Declares the writes to one record's fields, with one setter for each getter type. Every setter
 * may throw CDBFieldIsReadOnlyEx or CDBFieldDoesNotExistEx.
 */
package com.selbedor.CDB;

/**
 * Java signatures of the WDAO operations: the DAO getters plus the setters, shared by WDAOPOA,
 * WDAOPOATie and the stub.
 */
public interface WDAOOperations extends DAOOperations
{
  void set_string (String propertyName, String value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  void set_long (String propertyName, int value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  void set_double (String propertyName, double value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  /**
   * Empty elements survive the round trip: CDBTest writes {"a", "b", ""} and reads back all three
   * elements.
   */
  void set_string_seq (String propertyName, String[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  void set_long_seq (String propertyName, int[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  void set_double_seq (String propertyName, double[] value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx;
  /**
   * Takes the value as text and is the only setter that also declares WrongCDBDataTypeEx.
   */
  void set_field_data (String propertyName, String value) throws alma.cdbErrType.CDBFieldIsReadOnlyEx, alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
} // interface WDAOOperations
