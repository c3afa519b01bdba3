/*
 * Client-side proxy for DALChangeListener. Its object_changed sends the call as a remote request
 * that expects no reply, or, when the target servant lives in the same process, calls it directly
 * through the servant preinvoke protocol.
 */
package com.selbedor.CDB;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DALChangeListenerStub extends ObjectImpl implements DALChangeListener
{
  /**
   * Repository ids this stub claims, returned by _ids for type checks such as narrowing.
   */
  private String[] ids =
    {"IDL:selbedor.com/CDB/DALChangeListener:1.0", "IDL:alma/ACS/OffShoot:1.0"};
  public String[] _ids()
  {
    return ids;
  }
  public static final Class _opsClass = DALChangeListenerOperations.class;
  public void object_changed(String curl)
  {
    // retry remotely on remarshal until the object turns out to be local
    while (!_is_local()) {
      InputStream is = null;
      // A RemarshalException is swallowed so the loop rebuilds and resends the request. An
      // ApplicationException is not expected for this operation and becomes a RuntimeException
      // naming its repository id.
      try {
        // false marks the request as expecting no response, so the caller does not wait for the
        // listener.
        OutputStream os = _request("object_changed", false);
        os.write_string(curl);
        is = _invoke(os);
        return;
      } catch(RemarshalException remarshal) {
      } catch(ApplicationException appEx) {
        String id = appEx.getId();
        throw new RuntimeException("Unexpected exception " + id);
      } finally {
        this._releaseReply(is);
      }
    }
    // Passing _opsClass lets the ORB check that the local servant implements the operations
    // interface, and a null result means no direct call is possible.
    ServantObject so = _servant_preinvoke("object_changed", _opsClass);
    if (so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    DALChangeListenerOperations localServant = (DALChangeListenerOperations)so.servant;
    try {
       localServant.object_changed(curl);
    } finally {
      _servant_postinvoke(so);
    }
  } // object_changed

} // class _DALChangeListenerStub
