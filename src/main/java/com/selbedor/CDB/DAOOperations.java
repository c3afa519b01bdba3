/*
 * Declares the reads of one record's named fields. Six getters convert a field to a string, long,
 * double or a sequence of these, and one returns the field's text unconverted. Each getter may
 * throw CDBFieldDoesNotExistEx or WrongCDBDataTypeEx.
 */
package com.selbedor.CDB;

/**
 * Java signatures of the DAO operations, shared by DAOPOA, DAOPOATie and the stub.
 */
public interface DAOOperations
{
  String get_string (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  int get_long (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  double get_double (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  String[] get_string_seq (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  int[] get_long_seq (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  double[] get_double_seq (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  /**
   * Returns the text as stored: CDBTest reads the long sequence field "ls" back as "1,2,3".
   */
  String get_field_data (String propertyName) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.WrongCDBDataTypeEx;
  void destroy ();
} // interface DAOOperations
