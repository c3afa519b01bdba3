/*
 * Dispatches incoming DAL requests to the abstract DALOperations methods that a subclass such as
 * DALPOATie provides. _invoke maps the operation name through m_opsHash to a case index, reads
 * each argument from the request stream in declared order, creates the reply stream, calls the
 * operation and writes its result; the two declared exceptions of get_DAO and get_DAO_Servant are
 * instead written to an exception reply. Any other exception propagates out of _invoke.
 */
package com.selbedor.CDB;

public abstract class DALPOA extends org.omg.PortableServer.Servant
 implements com.selbedor.CDB.DALOperations, org.omg.CORBA.portable.InvokeHandler
{

  // maps operation names to their index in _invoke
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  /**
   * The numbers serve only as case labels in _invoke and must match them; their order carries no
   * meaning.
   */
  static
  {
    m_opsHash.put ( "list_daos", new Integer(0));
    m_opsHash.put ( "listen_for_changes", new Integer(1));
    m_opsHash.put ( "get_DAO_Servant", new Integer(2));
    m_opsHash.put ( "list_nodes", new Integer(3));
    m_opsHash.put ( "shutdown", new Integer(4));
    m_opsHash.put ( "get_DAO", new Integer(5));
    m_opsHash.put ( "remove_change_listener", new Integer(6));
    // The configuration_name attribute is requested under its CORBA getter name, with the _get_
    // prefix.
    m_opsHash.put ( "_get_configuration_name", new Integer(7));
    m_opsHash.put ( "add_change_listener", new Integer(8));
  }
  private String[] ids = {"IDL:selbedor.com/CDB/DAL:1.0"};
  public com.selbedor.CDB.DAL _this() 
  {
    return com.selbedor.CDB.DALHelper.narrow(
    super._this_object());
  }

  public com.selbedor.CDB.DAL _this(org.omg.CORBA.ORB orb) 
  {
    return com.selbedor.CDB.DALHelper.narrow(
    super._this_object(orb));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(	String method,	org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // For example, "list_nodes" maps to 3, so case 3 reads one string and replies with the string
    // that list_nodes returns.
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue () )
    {
    /**
    * operation list_daos
    */
    case 0:  // com/selbedor/CDB/DAL/list_daos
    {
      String _arg0=_input.read_string();
      _out = handler.createReply();
      _out.write_string (list_daos(_arg0));
      break;
    }

    /**
    * operation listen_for_changes
    */
    case 1:  // com/selbedor/CDB/DAL/listen_for_changes
    {
      String _arg0=_input.read_string();
      // The string must be read before the int because arguments arrive in declared order;
      // read_long yields a 32-bit value.
      int _arg1=_input.read_long();
      _out = handler.createReply();
      listen_for_changes(_arg0,_arg1);
      break;
    }

    /**
    * operation get_DAO_Servant
    */
    case 2:  // com/selbedor/CDB/DAL/get_DAO_Servant
    {
      String _arg0=_input.read_string();
      try
      {
        // The normal reply is created before the call; if get_DAO_Servant throws one of the caught
        // types, _out is replaced by an exception reply carrying that exception.
        _out = handler.createReply();
        com.selbedor.CDB.DAOHelper.write(
        _out, get_DAO_Servant(_arg0));
      }
      catch (alma.cdbErrType.CDBXMLErrorEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBXMLErrorExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation list_nodes
    */
    case 3:  // com/selbedor/CDB/DAL/list_nodes
    {
      String _arg0=_input.read_string();
      _out = handler.createReply();
      _out.write_string (list_nodes(_arg0));
      break;
    }

    /**
    * operation shutdown
    */
    case 4:  // com/selbedor/CDB/DAL/shutdown
    {
      // The reply is prepared before shutdown runs, and is returned only after the servant's
      // shutdown method completes.
      _out = handler.createReply();
      shutdown();
      break;
    }

    /**
    * operation get_DAO
    */
    case 5:  // com/selbedor/CDB/DAL/get_DAO
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        _out.write_string (get_DAO(_arg0));
      }
      catch (alma.cdbErrType.CDBXMLErrorEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBXMLErrorExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.CDBRecordDoesNotExistEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBRecordDoesNotExistExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation remove_change_listener
    */
    case 6:  // com/selbedor/CDB/DAL/remove_change_listener
    {
      int _arg0=_input.read_long();
      _out = handler.createReply();
      remove_change_listener(_arg0);
      break;
    }

    /**
    * operation configuration_name
    */
    case 7:  // com/selbedor/CDB/DAL/_get_configuration_name
    {
      _out = handler.createReply();
      _out.write_string (configuration_name());
      break;
    }

    /**
    * operation add_change_listener
    */
    case 8:  // com/selbedor/CDB/DAL/add_change_listener
    {
      // The listener reference is narrowed by DALChangeListenerHelper.read, which may send an
      // _is_a query before add_change_listener receives it.
      com.selbedor.CDB.DALChangeListener _arg0=com.selbedor.CDB.DALChangeListenerHelper.read(_input);
      _out = handler.createReply();
      // The listener ID goes back as a 32-bit CORBA long.
      _out.write_long (add_change_listener(_arg0));
      break;
    }
    // end of switch
    }
    return _out;
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class DALPOA
