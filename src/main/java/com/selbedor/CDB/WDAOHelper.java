/*
 * Puts WDAO object references into Any values and CORBA streams, and narrows untyped references to
 * WDAO. Reading from a stream or an Any goes through narrow. Narrow returns the object directly
 * when it already implements WDAO; otherwise it wraps the object's delegate in a new _WDAOStub.
 * The repository id from id() drives both the type code and the remote type check.
 */
package com.selbedor.CDB;

import org.omg.CORBA.portable.ObjectImpl;

/** 
* Helper class for : WDAO
*
*/ 
public final class WDAOHelper { 

    public static void insert (final org.omg.CORBA.Any any, final WDAO s) {
        any.insert_Object(s);
    } 

    public static WDAO extract (final org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    } 

    public static org.omg.CORBA.TypeCode type() {
        return org.omg.CORBA.ORB.init().create_interface_tc( "IDL:selbedor.com/CDB/WDAO:1.0", "WDAO" );
    } 

    public static String id () {
        return "IDL:selbedor.com/CDB/WDAO:1.0";
    } 

    public static WDAO read (final org.omg.CORBA.portable.InputStream input) {
        return narrow(input.read_Object());
    } 

    public static void write (final org.omg.CORBA.portable.OutputStream output, final WDAO value) {
        output.write_Object(value);
    } 

    /**
     * A null argument fails both instanceof tests and ends in BAD_PARAM rather than returning
     * null.
     */
    public static WDAO narrow (final java.lang.Object obj) {
        if (obj instanceof WDAO) {
            return (WDAO) obj;
        }

        if (obj instanceof org.omg.CORBA.Object) {
            return narrow( (org.omg.CORBA.Object) obj );
        }

        throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
    } 

    public static WDAO narrow (final org.omg.CORBA.Object object) {
        if (object == null) {
            return null;
        } 

        try {
            return (WDAO) object;
        } 
        catch (final ClassCastException cce) {
            // This may ask the remote object whether it supports the WDAO id; only then is a stub
            // made, and otherwise BAD_PARAM follows.
            if (object._is_a(id())) {
                final _WDAOStub stub = new _WDAOStub();

                stub._set_delegate( ( (ObjectImpl) object )._get_delegate() );

                return stub;
            } 
        }

        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
    } 

    /**
     * Skips the _is_a check, so no remote call is made and a non-WDAO object is wrapped in a stub
     * whatever its actual type.
     */
    public static WDAO unchecked_narrow (final org.omg.CORBA.Object object){
        if (object == null) {
            return null;
        } 

        try {
            return (WDAO) object;
        } 
        catch (final ClassCastException cce) {
                final _WDAOStub stub = new _WDAOStub();

                stub._set_delegate( ( (ObjectImpl) object )._get_delegate() );

                return stub;
        }
    } 

}
