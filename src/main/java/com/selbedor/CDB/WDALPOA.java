/*
 * Serves as the server-side dispatch base for WDAL. The ORB calls _invoke with an operation name
 * and a request stream. _invoke looks the name up in a static table, reads the arguments in order,
 * calls the matching abstract WDALOperations method that a subclass supplies, and writes the
 * result or a declared exception into the reply. The table is filled once in the static
 * initializer and only read afterwards. _all_interfaces reports both the WDAL and the DAL
 * repository ids, so the servant also answers as a DAL.
 */
package com.selbedor.CDB;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.Servant;

public abstract class WDALPOA extends Servant implements InvokeHandler, WDALOperations {
	/**
	 * Maps each operation name on the wire to its case index in _invoke; the two must stay in
	 * step, since a name missing here is rejected before the switch and an index without a case
	 * leaves the reply null.
	 */
	private final static java.util.Hashtable m_opsHash = new java.util.Hashtable();

	static {
		m_opsHash.put ( "list_daos", Integer.valueOf(0));
		m_opsHash.put ( "listen_for_changes", Integer.valueOf(1));
		m_opsHash.put ( "get_WDAO_Servant", Integer.valueOf(2));
		m_opsHash.put ( "get_DAO_Servant", Integer.valueOf(3));
		m_opsHash.put ( "set_DAO", Integer.valueOf(4));
		m_opsHash.put ( "get_DAO", Integer.valueOf(5));
		m_opsHash.put ( "shutdown", Integer.valueOf(6));
		m_opsHash.put ( "list_nodes", Integer.valueOf(7));
		m_opsHash.put ( "remove_node", Integer.valueOf(8));
		// The attribute getter arrives under its wire name with the _get_ prefix and is sent on to
		// configuration_name().
		m_opsHash.put ( "_get_configuration_name", Integer.valueOf(9));
		m_opsHash.put ( "remove_change_listener", Integer.valueOf(10));
		m_opsHash.put ( "add_node", Integer.valueOf(11));
		m_opsHash.put ( "add_change_listener", Integer.valueOf(12));
	}
	/**
	 * The most derived id comes first, followed by the DAL id.
	 */
	private String[] ids = {"IDL:selbedor.com/CDB/WDAL:1.0", "IDL:selbedor.com/CDB/DAL:1.0"};
	public WDAL _this() {
		return WDALHelper.narrow(_this_object());
	}

	public WDAL _this(org.omg.CORBA.ORB orb) {
		return WDALHelper.narrow(_this_object(orb));
	}

	/**
	 * Each case reads its arguments from _input in declaration order, then calls createReply, then
	 * runs the operation, so the reply stream exists before results are written. Example: the name
	 * get_DAO maps to 5, one string is read, and the returned string goes into the normal reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, final org.omg.CORBA.portable.InputStream _input, final ResponseHandler handler) throws SystemException {
		org.omg.CORBA.portable.OutputStream _out = null;
		// Dispatch on the operation name
		Integer __method = (Integer) m_opsHash.get ( opName );
	    // An unknown name becomes a BAD_OPERATION system exception instead of a null reply.
	    if ( null == __method ) throw new BAD_OPERATION(opName + " not found");
		  
		switch ( __method.intValue() ) {
			
			//ret list_daos(arg curl)
			case 0: {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				_out.write_string(list_daos(_arg0));
				break;
			}
			
			//ret listen_for_changes(arg curl, arg listenerID)
			case 1: {
				String _arg0=_input.read_string();
	// A CORBA long is 32 bits, so read_long yields a Java int for the listener id.
	int _arg1=_input.read_long();
				_out = handler.createReply();
				listen_for_changes(_arg0, _arg1); 
				break;
			}
			
			//ret get_WDAO_servant(arg curl)
			case 2: {
				// If the operation throws one of its declared user exceptions, _out is replaced by
				// an exception reply and the exception is written through its own helper so the
				// client can rebuild it; unchecked exceptions are not caught here.
				try {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				WDAOHelper.write(_out, get_WDAO_Servant(_arg0));				
				} catch (alma.cdbErrType.CDBRecordIsReadOnlyEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordIsReadOnlyExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBXMLErrorEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBXMLErrorExHelper.write(_out, _ex1);
				} catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex2) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out, _ex2);
				}
				break;
			}
			
			//ret get_DAO_servant(arg curl)
			case 3: {
				try {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				DAOHelper.write(_out, get_DAO_Servant(_arg0));				
				} catch (alma.cdbErrType.CDBXMLErrorEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBXMLErrorExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out, _ex1);
				}
				break;
			}
			
			//ret set_DAO(arg curl, arg xml)
			case 4: {
				try {
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				_out = handler.createReply();
				set_DAO(_arg0, _arg1); 				
				} catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBRecordIsReadOnlyEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordIsReadOnlyExHelper.write(_out, _ex1);
				} catch (alma.cdbErrType.CDBExceptionEx _ex2) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBExceptionExHelper.write(_out, _ex2);
				} catch (alma.cdbErrType.CDBXMLErrorEx _ex3) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBXMLErrorExHelper.write(_out, _ex3);
				} catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex4) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out, _ex4);
				}
				break;
			}
			
			//ret get_DAO(arg curl)
			case 5: {
				try {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				_out.write_string(get_DAO(_arg0));				
				} catch (alma.cdbErrType.CDBXMLErrorEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBXMLErrorExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out, _ex1);
				}
				break;
			}
			
			//ret shutdown()
			case 6: {
				// shutdown has no arguments and no result, so the reply carries no body.
				_out = handler.createReply();
				shutdown(); 
				break;
			}
			
			//ret list_nodes(arg curl)
			case 7: {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				_out.write_string(list_nodes(_arg0));
				break;
			}
			
			//ret remove_node(arg curl)
			case 8: {
				try {
				String _arg0=_input.read_string();
				_out = handler.createReply();
				remove_node(_arg0); 				
				} catch (alma.cdbErrType.CDBRecordIsReadOnlyEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordIsReadOnlyExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out, _ex1);
				}
				break;
			}
			
			//ret _get_configuration_name()
			case 9: {
				_out = handler.createReply();
				_out.write_string(configuration_name());
				break;
			}
			
			//ret remove_change_listener(long listener_id)
			case 10: {
				int _arg0=_input.read_long();
				_out = handler.createReply();
				remove_change_listener(_arg0); 
				break;
			}
			
			//ret add_node(arg curl, arg xml)
			case 11: {
				try {
				String _arg0=_input.read_string();
				String _arg1=_input.read_string();
				_out = handler.createReply();
				add_node(_arg0, _arg1); 				
				} catch (alma.cdbErrType.CDBExceptionEx _ex0) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBExceptionExHelper.write(_out, _ex0);
				} catch (alma.cdbErrType.CDBXMLErrorEx _ex1) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBXMLErrorExHelper.write(_out, _ex1);
				} catch (alma.cdbErrType.CDBRecordAlreadyExistsEx _ex2) {
					_out = handler.createExceptionReply();
					alma.cdbErrType.CDBRecordAlreadyExistsExHelper.write(_out, _ex2);
				}
				break;
			}
			
			//ret add_change_listener(arg listener)
			case 12: {
				// The listener reference is read and narrowed by its helper; the int id returned
				// by the implementation is written back as a CORBA long.
				DALChangeListener _arg0=DALChangeListenerHelper.read(_input);
				_out = handler.createReply();
				_out.write_long(add_change_listener(_arg0));
				break;
			}
		}
		// Each index from 0 to 12 in the table has a case that sets _out.
		return _out;
	}
	/**
	 * Ignores both arguments and returns the shared ids field itself.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id) {
		return ids;
	}
}
