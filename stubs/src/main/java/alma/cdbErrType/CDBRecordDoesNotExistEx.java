// Stand-in for the CDB error type CDBRecordDoesNotExistEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class CDBRecordDoesNotExistEx extends org.omg.CORBA.UserException
{
  public CDBRecordDoesNotExistEx ()
  {
    super (CDBRecordDoesNotExistExHelper.id ());
  }
} // class CDBRecordDoesNotExistEx
