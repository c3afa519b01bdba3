// Stand-in for the CDB error type CDBExceptionEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBExceptionEx extends org.omg.CORBA.UserException
{
  public CDBExceptionEx ()
  {
    super (CDBExceptionExHelper.id ());
  }
} // class CDBExceptionEx
