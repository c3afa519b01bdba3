// Stand-in for the CDB error type CDBFieldIsReadOnlyEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBFieldIsReadOnlyEx extends org.omg.CORBA.UserException
{
  public CDBFieldIsReadOnlyEx ()
  {
    super (CDBFieldIsReadOnlyExHelper.id ());
  }
} // class CDBFieldIsReadOnlyEx
