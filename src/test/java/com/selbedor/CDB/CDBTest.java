/*
 * Tests one FolderDAL, which stores each record as a file named curl + ".xml" under a shared
 * temporary folder. The same FolderDAL sits behind both a DAL tie and a WDAL tie, so writes made
 * through the WDAL can be read back through the DAL. Most tests run twice: once through client-ORB
 * stubs over IIOP, and once on server-ORB references that take the collocated path. Curls carry
 * the remote flag, for example "readtrue/Pump", so the two runs never share a record.
 */
package com.selbedor.CDB;

import static org.junit.jupiter.api.Assertions.*;

import alma.cdbErrType.*;
import cdbserver.FolderDAL;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The stand-in's folder served through the ties by a server ORB. A client ORB reaches it over
 * IIOP (remote), the server ORB itself through the collocated path (local).
 */
class CDBTest {
	/**
	 * JUnit creates this directory once for the whole class, because the field is static, and
	 * every test writes into it.
	 */
	@TempDir
	static Path folder;
	static ORB serverOrb, clientOrb;
	static POA serverPoa, clientPoa;
	static DAL localDal, remoteDal;
	static WDAL localWdal, remoteWdal;

	/**
	 * Each call builds a new, independent ORB. The same OAIAddr setting is used as in ReadRecord.
	 */
	static ORB orb() throws Exception {
		Properties props = new Properties();
		props.setProperty("OAIAddr", "127.0.0.1");
		return ORB.init(new String[0], props);
	}

	/**
	 * The POA manager must be activated before servants on this POA are dispatched. While it is
	 * inactive, incoming requests are not served.
	 */
	static POA poa(ORB orb) throws Exception {
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();
		return poa;
	}

	/**
	 * The references are passed as strings from the server ORB to the client ORB. The client ORB
	 * therefore gets stubs that are not local, while the server ORB's own references stay
	 * collocated.
	 */
	@BeforeAll
	static void serve() throws Exception {
		serverOrb = orb();
		serverPoa = poa(serverOrb);
		clientOrb = orb();
		clientPoa = poa(clientOrb);
		FolderDAL folderDal = new FolderDAL(folder.toFile(), serverOrb, serverPoa);
		localDal = new DALPOATie(folderDal, serverPoa)._this(serverOrb);
		localWdal = new WDALPOATie(folderDal, serverPoa)._this(serverOrb);
		remoteDal = DALHelper.narrow(clientOrb.string_to_object(serverOrb.object_to_string(localDal)));
		remoteWdal = WDALHelper.narrow(clientOrb.string_to_object(serverOrb.object_to_string(localWdal)));
	}

	/**
	 * shutdown(true) waits until requests in progress have finished before it returns.
	 */
	@AfterAll
	static void stop() {
		clientOrb.shutdown(true);
		serverOrb.shutdown(true);
	}

	static DAL dal(boolean remote) {
		return remote ? remoteDal : localDal;
	}

	static WDAL wdal(boolean remote) {
		return remote ? remoteWdal : localWdal;
	}

	/**
	 * Creates any missing folders and returns the curl so it can be passed straight into a call.
	 * For example, "browse/site/Mount" becomes browse/site/Mount.xml under the folder.
	 */
	static String record(String curl, String xml) throws Exception {
		Path file = folder.resolve(curl + ".xml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, xml);
		return curl;
	}

	/**
	 * _is_local is the check the stubs' loops make: false sends the call through _request and
	 * _invoke, true sends it through _servant_preinvoke.
	 */
	@Test
	void remoteCallsCrossIiopAndLocalCallsAreCollocated() {
		assertFalse(((ObjectImpl) remoteDal)._is_local());
		assertTrue(((ObjectImpl) localDal)._is_local());
		assertTrue(((ObjectImpl) localWdal)._is_local());
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void readsARecord(boolean remote) throws Exception {
		String curl = record("read" + remote + "/Pump", "<Pump port=\"4\"/>");
		// get_DAO returns the file's XML text unchanged.
		assertEquals("<Pump port=\"4\"/>", dal(remote).get_DAO(curl));
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void browsesNodesAndRecords(boolean remote) throws Exception {
		record("browse/site/Mount", "<Mount/>");
		record("browse/Valve", "<Valve/>");
		// Both the subfolder and the record count as nodes, listed by name and separated by a
		// space, while list_daos gives only the records. An unknown path yields an empty string,
		// not an exception.
		assertEquals("Valve site", dal(remote).list_nodes("browse"));
		assertEquals("Valve", dal(remote).list_daos("browse"));
		assertEquals("", dal(remote).list_nodes("nowhere"));
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void namesTheConfiguration(boolean remote) {
		// The configuration name is the last element of the folder's path.
		assertEquals(folder.getFileName().toString(), dal(remote).configuration_name());
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void readsTypedFieldsUntilDestroyed(boolean remote) throws Exception {
		DAO dao = dal(remote).get_DAO_Servant(record("fields" + remote,
				"<R s=\"pump\" l=\"-7\" d=\"1.5\" ss=\"a,b\" ls=\"1,2,3\" ds=\"0.5,2.5\"/>"));
		assertEquals("pump", dao.get_string("s"));
		assertEquals(-7, dao.get_long("l"));
		assertEquals(1.5, dao.get_double("d"));
		assertArrayEquals(new String[] {"a", "b"}, dao.get_string_seq("ss"));
		assertArrayEquals(new int[] {1, 2, 3}, dao.get_long_seq("ls"));
		assertArrayEquals(new double[] {0.5, 2.5}, dao.get_double_seq("ds"));
		// The same field comes back unconverted through get_field_data.
		assertEquals("1,2,3", dao.get_field_data("ls"));
		dao.destroy();
		// After destroy, the reference no longer works on either path and calls fail with
		// OBJECT_NOT_EXIST.
		assertThrows(OBJECT_NOT_EXIST.class, () -> dao.get_string("s"));
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void listenerHearsChangesOfItsRecordUntilRemoved(boolean remote) throws Exception {
		String curl = record("watched" + remote, "<W v=\"1\"/>");
		BlockingQueue<String> heard = new LinkedBlockingQueue<>();
		// The listener is activated in the caller's ORB. In the remote run, the server therefore
		// calls it back over IIOP. Its single operation is heard::add.
		DALChangeListener listener = new DALChangeListenerPOATie(heard::add,
				remote ? clientPoa : serverPoa)._this(remote ? clientOrb : serverOrb);
		int id = dal(remote).add_change_listener(listener);
		dal(remote).listen_for_changes(curl, id);
		// The unwatched record is changed first. If its change were reported, the poll below would
		// receive the wrong curl and the assertion would fail.
		wdal(remote).set_DAO(record("unwatched" + remote, "<W v=\"1\"/>"), "<W v=\"2\"/>");
		wdal(remote).set_DAO(curl, "<W v=\"2\"/>");
		// Notification may arrive after set_DAO returns, so the test waits up to ten seconds for
		// it.
		assertEquals(curl, heard.poll(10, TimeUnit.SECONDS));
		dal(remote).remove_change_listener(id);
		wdal(remote).set_DAO(curl, "<W v=\"3\"/>");
		// After removal, a further change must produce nothing within half a second.
		assertNull(heard.poll(500, TimeUnit.MILLISECONDS));

		// once[me] is read inside the callback only after the loop has filled the array. The copy
		// me exists because the lambda needs an effectively final index. Both polls must succeed,
		// so one listener removing itself must not keep the other from hearing the change.
		int[] once = new int[2]; // two listeners that stop listening as they hear
		for (int i = 0; i < once.length; i++) {
			int me = i;
			once[i] = dal(remote).add_change_listener(new DALChangeListenerPOATie(changed -> {
				heard.add(changed);
				dal(remote).remove_change_listener(once[me]);
			}, remote ? clientPoa : serverPoa)._this(remote ? clientOrb : serverOrb));
			dal(remote).listen_for_changes(curl, once[i]);
		}
		wdal(remote).set_DAO(curl, "<W v=\"4\"/>");
		assertEquals(curl, heard.poll(10, TimeUnit.SECONDS));
		assertEquals(curl, heard.poll(10, TimeUnit.SECONDS));
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void shutdownStopsTheServer(boolean remote) throws Exception {
		// This test uses its own ORB and FolderDAL so that shutting down leaves the shared server
		// running.
		ORB orb = orb();
		POA poa = poa(orb);
		DAL dal = new DALPOATie(new FolderDAL(folder.toFile(), orb, poa), poa)._this(orb);
		if (remote)
			dal = DALHelper.narrow(clientOrb.string_to_object(orb.object_to_string(dal)));
		// orb.run blocks until the ORB shuts down. The thread ending within ten seconds shows that
		// dal.shutdown stopped it.
		Thread server = new Thread(orb::run);
		server.start();
		dal.shutdown();
		server.join(10000);
		assertFalse(server.isAlive());
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void writesRecords(boolean remote) throws Exception {
		WDAL wdal = wdal(remote);
		String curl = "written" + remote + "/Valve";
		wdal.add_node(curl, "<Valve open=\"0\" flow=\"1\"/>");
		wdal.set_DAO(curl, "<Valve open=\"1\"/>");
		DAO dao = wdal.get_DAO_Servant(curl);
		assertEquals(1, dao.get_long("open"));
		// flow was never named in set_DAO yet still reads 1, so set_DAO changes only the
		// attributes it is given and keeps the rest of the record.
		assertEquals(1, dao.get_long("flow"));
		wdal.remove_node(curl);
		assertThrows(CDBRecordDoesNotExistEx.class, () -> wdal.get_DAO(curl));
	}

	@ParameterizedTest
	@ValueSource(booleans = {true, false})
	void writesTypedFields(boolean remote) throws Exception {
		String curl = record("typed" + remote, "<R s=\"\" l=\"0\" d=\"0\" ss=\"\" ls=\"\" ds=\"\" f=\"\" w=\"\"/>");
		WDAO wdao = wdal(remote).get_WDAO_Servant(curl);
		// The WDAO was taken before this write. The final check that w reads "kept" shows its
		// setters do not restore the record as it was when the WDAO was made.
		wdal(remote).set_DAO(curl, "<R w=\"kept\"/>");
		wdao.set_string("s", "pump");
		wdao.set_long("l", 42);
		wdao.set_double("d", 2.5);
		wdao.set_string_seq("ss", new String[] {"a", "b", ""});
		wdao.set_long_seq("ls", new int[] {4, 5});
		wdao.set_double_seq("ds", new double[] {0.5, 1.5});
		wdao.set_field_data("f", "free");
		DAO saved = dal(remote).get_DAO_Servant(curl);
		assertEquals("pump", saved.get_string("s"));
		assertEquals(42, saved.get_long("l"));
		assertEquals(2.5, saved.get_double("d"));
		assertArrayEquals(new String[] {"a", "b", ""}, saved.get_string_seq("ss"));
		assertArrayEquals(new int[] {4, 5}, saved.get_long_seq("ls"));
		assertArrayEquals(new double[] {0.5, 1.5}, saved.get_double_seq("ds"));
		assertEquals("free", saved.get_field_data("f"));
		assertEquals("kept", saved.get_string("w"));
	}

	/**
	 * Only the remote path is used here, so each error must be rebuilt from its repository id in
	 * the reply. "<Bad" is malformed XML, and the "x" in "1,x" makes the long sequence unreadable.
	 */
	@Test
	void readErrorsArriveTyped() throws Exception {
		String bad = record("errors/Bad", "<Bad");
		assertThrows(CDBRecordDoesNotExistEx.class, () -> remoteDal.get_DAO("errors/None"));
		assertThrows(CDBRecordDoesNotExistEx.class, () -> remoteDal.get_DAO_Servant("errors/None"));
		assertThrows(CDBXMLErrorEx.class, () -> remoteDal.get_DAO(bad));
		assertThrows(CDBXMLErrorEx.class, () -> remoteDal.get_DAO_Servant(bad));
		DAO dao = remoteDal.get_DAO_Servant(record("errors/Good", "<Good s=\"text\" ls=\"1,x\"/>"));
		assertThrows(CDBFieldDoesNotExistEx.class, () -> dao.get_string("none"));
		assertThrows(WrongCDBDataTypeEx.class, () -> dao.get_long("s"));
		assertThrows(WrongCDBDataTypeEx.class, () -> dao.get_long_seq("ls"));
	}

	@Test
	void writeErrorsArriveTyped() throws Exception {
		String curl = record("errors/Written", "<W v=\"1\"/>");
		assertThrows(CDBRecordAlreadyExistsEx.class, () -> remoteWdal.add_node(curl, "<W/>"));
		assertThrows(CDBXMLErrorEx.class, () -> remoteWdal.add_node("errors/New", "<W"));
		assertThrows(CDBFieldDoesNotExistEx.class, () -> remoteWdal.set_DAO(curl, "<W none=\"1\"/>"));
		assertThrows(CDBRecordDoesNotExistEx.class, () -> remoteWdal.remove_node("errors/None"));
		WDAO wdao = remoteWdal.get_WDAO_Servant(curl);
		assertThrows(CDBFieldDoesNotExistEx.class, () -> wdao.set_long("none", 1));
		// Making the file read-only needs a POSIX file system. A WDAO obtained before the change
		// then fails per field, while new writes to the record fail with CDBRecordIsReadOnlyEx.
		Files.setPosixFilePermissions(folder.resolve(curl + ".xml"), PosixFilePermissions.fromString("r--r--r--"));
		assertThrows(CDBFieldIsReadOnlyEx.class, () -> wdao.set_long("v", 2));
		assertThrows(CDBRecordIsReadOnlyEx.class, () -> remoteWdal.get_WDAO_Servant(curl));
		assertThrows(CDBRecordIsReadOnlyEx.class, () -> remoteWdal.set_DAO(curl, "<W v=\"2\"/>"));
		assertThrows(CDBRecordIsReadOnlyEx.class, () -> remoteWdal.remove_node(curl));
	}

	@Test
	void unknownOperationIsRefused() {
		// A raw request with an operation name the DAL does not have is refused by the server with
		// BAD_OPERATION.
		OutputStream request = ((ObjectImpl) remoteDal)._request("no_such_operation", true);
		assertThrows(BAD_OPERATION.class, () -> ((ObjectImpl) remoteDal)._invoke(request));
	}

	@Test
	void helpersPassAndNarrowReferences() throws Exception {
		// Narrowing checks the repository ids, so a DAL reference does not become a DAO or a WDAL,
		// while a WDAL reference does become a DAL. unchecked_narrow skips that check, so the
		// wrong type only shows up when the server refuses the call.
		assertThrows(BAD_PARAM.class, () -> DAOHelper.narrow(remoteDal));
		assertThrows(BAD_PARAM.class, () -> WDALHelper.narrow(remoteDal));
		assertThrows(BAD_PARAM.class, () -> DALHelper.narrow("not a reference"));
		DAL wdalAsDal = DALHelper.narrow(clientOrb.string_to_object(clientOrb.object_to_string(remoteWdal)));
		assertEquals(folder.getFileName().toString(), wdalAsDal.configuration_name());
		WDAO wdao = remoteWdal.get_WDAO_Servant(record("helpers", "<H v=\"1\"/>"));
		assertEquals(1, DAOHelper.narrow(clientOrb.string_to_object(clientOrb.object_to_string(wdao))).get_long("v"));

		Any any = clientOrb.create_any();
		WDALHelper.insert(any, remoteWdal);
		assertEquals(WDALHelper.id(), WDALHelper.type().id());
		assertTrue(WDALHelper.extract(any)._is_equivalent(remoteWdal));
		OutputStream out = clientOrb.create_output_stream();
		DALHelper.write(out, remoteDal);
		DAL read = DALHelper.read(out.create_input_stream());
		assertEquals(remoteDal.configuration_name(), read.configuration_name());
		DAO unchecked = DAOHelper.unchecked_narrow(remoteDal);
		assertThrows(BAD_OPERATION.class, () -> unchecked.get_string("v"));
	}
}
