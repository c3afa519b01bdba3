/*
 * Receives DAO requests and dispatches them to the abstract DAOOperations methods that a subclass
 * implements. _invoke resolves the operation name to a case index through m_opsHash, reads the
 * single string argument where there is one, and writes the result with the matching CORBA type:
 * string, double, 32-bit long, or a sequence through its helper. Every case except destroy turns
 * CDBFieldDoesNotExistEx and WrongCDBDataTypeEx into an exception reply; any other exception
 * leaves _invoke uncaught.
 */
package com.selbedor.CDB;

public abstract class DAOPOA extends org.omg.PortableServer.Servant
 implements com.selbedor.CDB.DAOOperations, org.omg.CORBA.portable.InvokeHandler
{

  // maps operation names to their index in _invoke
  private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
  static
  {
    // Indexes are arbitrary keys that must equal the case labels in _invoke; a name missing here
    // is rejected with BAD_OPERATION even if its case exists.
    m_opsHash.put ( "get_field_data", new Integer(0));
    m_opsHash.put ( "get_double_seq", new Integer(1));
    m_opsHash.put ( "get_string_seq", new Integer(2));
    m_opsHash.put ( "get_double", new Integer(3));
    m_opsHash.put ( "get_long", new Integer(4));
    m_opsHash.put ( "get_long_seq", new Integer(5));
    m_opsHash.put ( "destroy", new Integer(6));
    m_opsHash.put ( "get_string", new Integer(7));
  }
  /**
   * Returned by _all_interfaces; besides the DAO ID it holds a second repository ID, so type
   * checks answered from this list accept either one.
   */
  private String[] ids = {"IDL:selbedor.com/CDB/DAO:1.0", "IDL:alma/ACS/OffShoot:1.0"};
  public com.selbedor.CDB.DAO _this() 
  {
    return com.selbedor.CDB.DAOHelper.narrow(
    super._this_object());
  }

  public com.selbedor.CDB.DAO _this(org.omg.CORBA.ORB orb) 
  {
    return com.selbedor.CDB.DAOHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Called with the operation name and request stream; the returned stream is the reply sent back.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(	String method,	org.omg.CORBA.portable.InputStream _input,
    org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // For example, "get_long" maps to 4: case 4 reads one string, calls get_long with it, and
    // writes the int result with write_long.
    Integer opsIndex = (Integer)m_opsHash.get ( method );
    if ( null == opsIndex )
      throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
    switch ( opsIndex.intValue () )
    {
    /**
    * operation get_field_data
    */
    case 0:  // com/selbedor/CDB/DAO/get_field_data
    {
      String _arg0=_input.read_string();
      try
      {
        // createReply runs before the getter; if the getter throws one of the caught types, this
        // stream is abandoned and _out is replaced by an exception reply.
        _out = handler.createReply();
        _out.write_string (get_field_data(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation get_double_seq
    */
    case 1:  // com/selbedor/CDB/DAO/get_double_seq
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        // The double sequence is marshalled by doubleSeqHelper rather than a stream primitive;
        // cases 2 and 5 do the same with their own helpers.
        com.selbedor.CDB.doubleSeqHelper.write(
        _out, get_double_seq(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation get_string_seq
    */
    case 2:  // com/selbedor/CDB/DAO/get_string_seq
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        com.selbedor.CDB.stringSeqHelper.write(
        _out, get_string_seq(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation get_double
    */
    case 3:  // com/selbedor/CDB/DAO/get_double
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        // write_double emits a CORBA double matching the Java double returned by get_double.
        _out.write_double (get_double(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation get_long
    */
    case 4:  // com/selbedor/CDB/DAO/get_long
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        // write_long emits a 32-bit CORBA long, the size of a Java int.
        _out.write_long (get_long(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation get_long_seq
    */
    case 5:  // com/selbedor/CDB/DAO/get_long_seq
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        com.selbedor.CDB.longSeqHelper.write(
        _out, get_long_seq(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }

    /**
    * operation destroy
    */
    case 6:  // com/selbedor/CDB/DAO/destroy
    {
      // destroy takes no arguments and declares no exceptions, so its reply is created
      // unconditionally before the call and nothing is written to it.
      _out = handler.createReply();
      destroy();
      break;
    }

    /**
    * operation get_string
    */
    case 7:  // com/selbedor/CDB/DAO/get_string
    {
      String _arg0=_input.read_string();
      try
      {
        _out = handler.createReply();
        // Same pattern as get_field_data: one string in, one string out.
        _out.write_string (get_string(_arg0));
      }
      catch (alma.cdbErrType.CDBFieldDoesNotExistEx _ex0)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.CDBFieldDoesNotExistExHelper.write(_out,_ex0);
      }
      catch (alma.cdbErrType.WrongCDBDataTypeEx _ex1)
      {
        _out = handler.createExceptionReply();
        alma.cdbErrType.WrongCDBDataTypeExHelper.write(_out,_ex1);
      }
      break;
    }
    // end of switch
    }
    // Null is never returned here, since every case assigns _out and unknown names threw earlier.
    return _out;
  }

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids;
  }

} // class DAOPOA
