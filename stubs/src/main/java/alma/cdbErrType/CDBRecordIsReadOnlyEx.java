// Stand-in for the CDB error type CDBRecordIsReadOnlyEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBRecordIsReadOnlyEx extends org.omg.CORBA.UserException
{
  public CDBRecordIsReadOnlyEx ()
  {
    super (CDBRecordIsReadOnlyExHelper.id ());
  }
} // class CDBRecordIsReadOnlyEx
