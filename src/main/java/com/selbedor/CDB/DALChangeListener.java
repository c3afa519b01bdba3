package com.selbedor.CDB;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Remote reference type for a change listener. Its operation comes from
 * DALChangeListenerOperations and its marshalling from DALChangeListenerHelper.
 */
public interface DALChangeListener extends DALChangeListenerOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface DALChangeListener
