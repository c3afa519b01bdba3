package com.selbedor.CDB;

/**
 * Java signatures of the WDAL operations: the DAL reads plus the writes, shared by WDALPOA,
 * WDALPOATie and the stub.
 */
public interface WDALOperations extends DALOperations
{
  com.selbedor.CDB.WDAO get_WDAO_Servant (String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;
  void set_DAO (String curl, String xml) throws alma.cdbErrType.CDBFieldDoesNotExistEx, alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;
  void remove_node (String curl) throws alma.cdbErrType.CDBRecordIsReadOnlyEx, alma.cdbErrType.CDBRecordDoesNotExistEx;
  void add_node (String curl, String xml) throws alma.cdbErrType.CDBExceptionEx, alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordAlreadyExistsEx;
} // interface WDALOperations
