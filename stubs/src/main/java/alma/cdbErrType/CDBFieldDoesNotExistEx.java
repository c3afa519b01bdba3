// Stand-in for the CDB error type CDBFieldDoesNotExistEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBFieldDoesNotExistEx extends org.omg.CORBA.UserException
{
  public CDBFieldDoesNotExistEx ()
  {
    super (CDBFieldDoesNotExistExHelper.id ());
  }
} // class CDBFieldDoesNotExistEx
