/*
 * Combines the DAL operations with CORBA object and IDL entity typing.
 */
package com.selbedor.CDB;

import org.omg.CORBA.portable.IDLEntity;

public interface DAL extends DALOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface DAL
