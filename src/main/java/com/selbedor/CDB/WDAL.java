package com.selbedor.CDB;

/**
 * Remote reference type for the WDAL. Being a DAL too, a WDAL reference also narrows to DAL.
 */
public interface WDAL extends WDALOperations, DAL
{
} // interface WDAL
