package com.selbedor.CDB;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Remote reference type for one record's fields. Its operations come from DAOOperations and its
 * marshalling from DAOHelper.
 */
public interface DAO extends DAOOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface DAO
