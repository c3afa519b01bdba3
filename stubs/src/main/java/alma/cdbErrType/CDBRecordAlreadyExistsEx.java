// Stand-in for the CDB error type CDBRecordAlreadyExistsEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBRecordAlreadyExistsEx extends org.omg.CORBA.UserException
{
  public CDBRecordAlreadyExistsEx ()
  {
    super (CDBRecordAlreadyExistsExHelper.id ());
  }
} // class CDBRecordAlreadyExistsEx
