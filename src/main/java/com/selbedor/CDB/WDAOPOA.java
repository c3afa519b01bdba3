/*
 * Server-side skeleton for the WDAO interface. The ORB passes each incoming request to _invoke by
 * operation name. _invoke looks up a fixed index in the static table, reads the arguments from the
 * request stream in declared order and calls the matching abstract operation, which a subclass
 * such as WDAOPOATie supplies. It then writes either the result or a declared user exception into
 * the reply. _this narrows the servant's object reference through WDAOHelper, and _all_interfaces
 * reports the repository ids the servant answers to.
 */
package com.selbedor.CDB;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldDoesNotExistExHelper;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.CDBFieldIsReadOnlyExHelper;
import alma.cdbErrType.WrongCDBDataTypeEx;
import alma.cdbErrType.WrongCDBDataTypeExHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class WDAOPOA extends Servant implements InvokeHandler, WDAOOperations
{

  // maps operation names to their dispatch index in _invoke
  static private final Hashtable m_opsHash = new Hashtable();
  /**
   * Each key is the operation name as it arrives on the wire, and each integer must match a case
   * label in _invoke. Adding an operation therefore needs both an entry here and a case below,
   * without reusing an index.
   */
  static

    {
      m_opsHash.put("get_string", new Integer(0));
      m_opsHash.put("set_string_seq", new Integer(1));
      m_opsHash.put("get_long_seq", new Integer(2));
      m_opsHash.put("set_double", new Integer(3));
      m_opsHash.put("get_string_seq", new Integer(4));
      m_opsHash.put("get_double", new Integer(5));
      m_opsHash.put("set_long", new Integer(6));
      m_opsHash.put("get_field_data", new Integer(7));
      m_opsHash.put("set_long_seq", new Integer(8));
      m_opsHash.put("set_double_seq", new Integer(9));
      m_opsHash.put("get_double_seq", new Integer(10));
      m_opsHash.put("set_field_data", new Integer(11));
      m_opsHash.put("destroy", new Integer(12));
      m_opsHash.put("get_long", new Integer(13));
      m_opsHash.put("set_string", new Integer(14));
    }
  /**
   * Repository ids, most derived first: WDAO, then the DAO and OffShoot interfaces it inherits.
   */
  private String[] ids =
    {"IDL:selbedor.com/CDB/WDAO:1.0", "IDL:selbedor.com/CDB/DAO:1.0", "IDL:alma/ACS/OffShoot:1.0"};

  /**
   * _this_object() yields the reference of the object this servant incarnates, and narrowing it
   * through WDAOHelper gives a typed WDAO.
   */
  public WDAO _this()
  {
    return WDAOHelper.narrow(_this_object());
  }

  /**
   * Like _this(), but with the ORB supplied, so the servant is associated with that ORB before the
   * reference is obtained.
   */
  public WDAO _this(ORB orb)
  {
    return WDAOHelper.narrow(_this_object(orb));
  }

  /**
   * The input stream is positional, so each case must read the arguments in exactly the IDL
   * parameter order.
   */
  public OutputStream _invoke(String method,
          InputStream in,
          ResponseHandler rh) throws SystemException
  {
    OutputStream out = null;
    // Unknown names end here with BAD_OPERATION, so every index reaching the switch has a case,
    // and a normal return always carries a reply stream.
    java.lang.Integer __method = (java.lang.Integer) m_opsHash.get(method);
    if (null == __method)
      throw new BAD_OPERATION(method + " not found");

    switch (__method.intValue()) {
      // get_string takes one string argument. The normal reply is created before the call, and if
      // the operation throws, the catch replaces out with an exception reply holding the
      // marshalled exception. The caller then sees the user exception instead of a partial result.
      case 0:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          out.write_string(get_string(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      // Setters read the property name and then the value, create an empty normal reply because
      // the result is void, and turn CDBFieldIsReadOnlyEx or CDBFieldDoesNotExistEx into an
      // exception reply.
      case 1:
        try {
          String propertyName =  in.read_string();
          // The sequence helper reads the length-prefixed string sequence that follows the name in
          // the stream.
          String value[] = stringSeqHelper.read(in);
          out = rh.createReply();
          set_string_seq(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

      // IDL long maps to Java int, so the int array result is written with the long sequence
      // helper.
      case 2:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          longSeqHelper.write(out, get_long_seq(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      case 3:
        try {
          String propertyName =  in.read_string();
          double value =  in.read_double();
          out = rh.createReply();
          set_double(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

      case 4:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          stringSeqHelper.write(out, get_string_seq(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      case 5:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          out.write_double(get_double(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      // read_long returns a Java int, the 32-bit mapping of IDL long.
      case 6:
        try {
          String propertyName =  in.read_string();
          int value =  in.read_long();
          out = rh.createReply();
          set_long(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

      // get_field_data returns a plain string and is marshalled exactly like get_string.
      case 7:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          out.write_string(get_field_data(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      case 8:
        try {
          String propertyName =  in.read_string();
          int value[] = longSeqHelper.read(in);
          out = rh.createReply();
          set_long_seq(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

      case 9:
        try {
          String propertyName =  in.read_string();
          double value[] = doubleSeqHelper.read(in);
          out = rh.createReply();
          set_double_seq(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

      case 10:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          doubleSeqHelper.write(out, get_double_seq(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      // set_field_data is the only setter that also declares WrongCDBDataTypeEx, so it has a third
      // catch clause.
      case 11:
        try {
          String propertyName =  in.read_string();
          String value =  in.read_string();
          out = rh.createReply();
          set_field_data(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      // destroy takes no arguments and declares no user exceptions, so nothing is read and nothing
      // is caught. Any runtime exception it throws propagates out of _invoke.
      case 12:
        {
          out = rh.createReply();
          this.destroy();
        } break;

      case 13:
        try {
          String propertyName =  in.read_string();
          out = rh.createReply();
          out.write_long(get_long(propertyName));
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        } catch (WrongCDBDataTypeEx ex) {
          out = rh.createExceptionReply();
          WrongCDBDataTypeExHelper.write(out, ex);
        }
         break;

      case 14:
        try {
          String propertyName =  in.read_string();
          String value =  in.read_string();
          out = rh.createReply();
          set_string(propertyName, value);
        } catch (CDBFieldIsReadOnlyEx ex) {
          out = rh.createExceptionReply();
          CDBFieldIsReadOnlyExHelper.write(out, ex);
        } catch (CDBFieldDoesNotExistEx ex) {
          out = rh.createExceptionReply();
          CDBFieldDoesNotExistExHelper.write(out, ex);
        }
         break;

    }

    // No default case is needed, because the lookup above already rejected names without an index.
    return out;
  }

  /**
   * The POA and object id are ignored, so every object this servant incarnates reports the same
   * ids, and the field array itself is returned.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return ids;
  }

} // class WDAOPOA
