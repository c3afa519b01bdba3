// Stand-in for the CDB error type CDBXMLErrorEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBXMLErrorEx extends org.omg.CORBA.UserException
{
  public CDBXMLErrorEx ()
  {
    super (CDBXMLErrorExHelper.id ());
  }
} // class CDBXMLErrorEx
