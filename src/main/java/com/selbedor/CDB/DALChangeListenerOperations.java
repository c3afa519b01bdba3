package com.selbedor.CDB;

/**
 * Java signature of the DALChangeListener operation, shared by DALChangeListenerPOA, its tie and
 * the stub.
 */
public interface DALChangeListenerOperations
{
  void object_changed (String curl);
} // interface DALChangeListenerOperations
