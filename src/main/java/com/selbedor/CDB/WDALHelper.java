/*
 * Converts between CORBA object references and the WDAL type: it puts references into Any values
 * and streams, and narrows untyped references to WDAL. When the object is not already a WDAL,
 * narrowing builds a local _WDALStub that shares the reference's delegate. The repository id
 * string is used both for the type code and for the remote type check.
 */
package com.selbedor.CDB;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public final class WDALHelper {

	public static void insert(org.omg.CORBA.Any any, WDAL s) {
		any.insert_Object(s);
	}

	public static WDAL extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type() {
		return ORB.init().create_interface_tc( "IDL:selbedor.com/CDB/WDAL:1.0", "WDAL" );
	}

	public static String id() {
		return "IDL:selbedor.com/CDB/WDAL:1.0"; 
	}

	public static WDAL read(org.omg.CORBA.portable.InputStream in) {
		return narrow(in.read_Object());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, WDAL s) {
		_out.write_Object(s);
	}

	/**
	 * A null argument fails both instanceof tests and ends in BAD_PARAM, unlike the CORBA.Object
	 * overload, which returns null.
	 */
	public static WDAL narrow(java.lang.Object obj) {
		if (obj instanceof WDAL) {
			return (WDAL) obj;
		} else if (obj instanceof org.omg.CORBA.Object) {
			return narrow((org.omg.CORBA.Object) obj);
		}

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static WDAL narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;

		try {
			return (WDAL) obj;
		} catch (ClassCastException c) {
			// _is_a may ask the remote object whether it supports the WDAL id; a stub is built
			// only if it does.
			if (obj._is_a(id())) {
				_WDALStub stub = new _WDALStub();
				stub._set_delegate(((ObjectImpl) obj)._get_delegate());
				return stub;
			}
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static WDAL unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;

		try {
			return (WDAL) obj;
		} catch (ClassCastException c) {
			// No _is_a check is made, so no remote call happens and the object is wrapped whatever
			// its real interface.
			_WDALStub stub = new _WDALStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

	}

}
