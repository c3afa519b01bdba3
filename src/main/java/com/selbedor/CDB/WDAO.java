package com.selbedor.CDB;

/**
 * Remote reference type for one writable record. Being a DAO too, a WDAO reference also narrows
 * to DAO.
 */
public interface WDAO extends WDAOOperations, DAO
{
} // interface WDAO
