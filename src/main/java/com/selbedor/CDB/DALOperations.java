/*
 * Declares the operations a DAL servant implements and its stub exposes; the int returned by
 * add_change_listener is the ID that listen_for_changes and remove_change_listener take.
 */
package com.selbedor.CDB;

public interface DALOperations
{
  String configuration_name ();
  String get_DAO (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;
  com.selbedor.CDB.DAO get_DAO_Servant (String curl) throws alma.cdbErrType.CDBXMLErrorEx, alma.cdbErrType.CDBRecordDoesNotExistEx;
  void shutdown ();
  int add_change_listener (com.selbedor.CDB.DALChangeListener listener);
  void listen_for_changes (String curl, int listenerID);
  void remove_change_listener (int listenerID);
  String list_nodes (String name);
  String list_daos (String name);
} // interface DALOperations
