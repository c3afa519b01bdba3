// Stand-in for the CDB server, which can't be had here: serves a folder of XML records.
package cdbserver;

import alma.cdbErrType.CDBExceptionEx;
import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBRecordAlreadyExistsEx;
import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBRecordIsReadOnlyEx;
import alma.cdbErrType.CDBXMLErrorEx;

import com.selbedor.CDB.DAO;
import com.selbedor.CDB.DALChangeListener;
import com.selbedor.CDB.DAOPOATie;
import com.selbedor.CDB.WDAO;
import com.selbedor.CDB.WDALOperations;
import com.selbedor.CDB.WDAOPOATie;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The records of one folder: the record at curl a/b/C is the file a/b/C.xml, a node is a
 * sub-folder, and a field is an attribute of the record's root element. Each change is told to
 * the listeners that listen for its curl.
 */
public class FolderDAL implements WDALOperations {
	private final File folder;
	private final ORB orb;
	private final POA poa;
	private final Map<Integer, DALChangeListener> listeners = new HashMap<>();
	private final Map<Integer, Set<String>> listenedCurls = new HashMap<>();
	private int lastListenerID;

	public FolderDAL(File folder, ORB orb, POA poa) {
		this.folder = folder;
		this.orb = orb;
		this.poa = poa;
	}

	/**
	 * A leading slash is ignored, so "/a/b" and "a/b" name the same record.
	 */
	static String strip(String curl) {
		return curl.startsWith("/") ? curl.substring(1) : curl;
	}

	File recordFile(String curl) {
		return new File(folder, strip(curl) + ".xml");
	}

	/**
	 * Root or a user who may write any file: the owner's write bit counts as well.
	 */
	static boolean isReadOnly(File file) {
		try {
			return !file.canWrite() || !Files.getPosixFilePermissions(file.toPath()).contains(PosixFilePermission.OWNER_WRITE);
		} catch (IOException e) {
			return true;
		}
	}

	static Document parse(String xml) throws CDBXMLErrorEx {
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler()); // quiet: an error only throws
			return builder.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new CDBXMLErrorEx();
		}
	}

	static void save(Document doc, File file) throws TransformerException {
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(file));
	}

	private String read(String curl) throws CDBRecordDoesNotExistEx {
		try {
			return Files.readString(recordFile(curl).toPath());
		} catch (IOException e) {
			throw new CDBRecordDoesNotExistEx();
		}
	}

	Document load(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		return parse(read(curl));
	}

	public String configuration_name() {
		return folder.getName();
	}

	public String get_DAO(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		String xml = read(curl);
		parse(xml);
		return xml;
	}

	public DAO get_DAO_Servant(String curl) throws CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		FolderRecord record = new FolderRecord(this, curl, load(curl), poa);
		DAOPOATie servant = new DAOPOATie(record, poa);
		record.servant = servant;
		return servant._this(orb);
	}

	public WDAO get_WDAO_Servant(String curl) throws CDBRecordIsReadOnlyEx, CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		FolderRecord record = new FolderRecord(this, curl, load(curl), poa);
		if (isReadOnly(recordFile(curl)))
			throw new CDBRecordIsReadOnlyEx();
		WDAOPOATie servant = new WDAOPOATie(record, poa);
		record.servant = servant;
		return servant._this(orb);
	}

	/**
	 * Names directly under the node, sorted: sub-folders too unless recordsOnly, and records
	 * without ".xml". An unknown node lists nothing.
	 */
	private String list(String curl, boolean recordsOnly) {
		File[] files = new File(folder, strip(curl)).listFiles();
		List<String> names = new ArrayList<>();
		for (File file : files == null ? new File[0] : files) {
			String name = file.getName();
			if (file.isFile() && name.endsWith(".xml"))
				names.add(name.substring(0, name.length() - ".xml".length()));
			else if (file.isDirectory() && !recordsOnly)
				names.add(name);
		}
		names.sort(null);
		return String.join(" ", names);
	}

	public String list_nodes(String curl) {
		return list(curl, false);
	}

	public String list_daos(String curl) {
		return list(curl, true);
	}

	public void add_node(String curl, String xml) throws CDBExceptionEx, CDBXMLErrorEx, CDBRecordAlreadyExistsEx {
		File file = recordFile(curl);
		if (file.exists())
			throw new CDBRecordAlreadyExistsEx();
		parse(xml);
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.writeString(file.toPath(), xml);
		} catch (IOException e) {
			throw new CDBExceptionEx();
		}
		changed(curl);
	}

	/**
	 * Writes each attribute of xml's root element into the record, which must have them all.
	 */
	public void set_DAO(String curl, String xml) throws CDBFieldDoesNotExistEx, CDBRecordIsReadOnlyEx, CDBExceptionEx, CDBXMLErrorEx, CDBRecordDoesNotExistEx {
		Element record = load(curl).getDocumentElement();
		NamedNodeMap fields = parse(xml).getDocumentElement().getAttributes();
		for (int i = 0; i < fields.getLength(); i++) {
			String name = fields.item(i).getNodeName();
			if (!record.hasAttribute(name))
				throw new CDBFieldDoesNotExistEx();
			record.setAttribute(name, fields.item(i).getNodeValue());
		}
		File file = recordFile(curl);
		if (isReadOnly(file))
			throw new CDBRecordIsReadOnlyEx();
		try {
			save(record.getOwnerDocument(), file);
		} catch (TransformerException e) {
			throw new CDBExceptionEx();
		}
		changed(curl);
	}

	public void remove_node(String curl) throws CDBRecordIsReadOnlyEx, CDBRecordDoesNotExistEx {
		File file = recordFile(curl);
		if (!file.isFile())
			throw new CDBRecordDoesNotExistEx();
		if (isReadOnly(file) || !file.delete())
			throw new CDBRecordIsReadOnlyEx();
		changed(curl);
	}

	public synchronized int add_change_listener(DALChangeListener listener) {
		listeners.put(++lastListenerID, listener);
		listenedCurls.put(lastListenerID, new HashSet<>());
		return lastListenerID;
	}

	public synchronized void listen_for_changes(String curl, int listenerID) {
		Set<String> curls = listenedCurls.get(listenerID);
		if (curls != null)
			curls.add(strip(curl));
	}

	public synchronized void remove_change_listener(int listenerID) {
		listeners.remove(listenerID);
		listenedCurls.remove(listenerID);
	}

	/**
	 * Tells each listener that listens for curl, as they stand when the change is made, so that a
	 * listener may stop listening while it hears. A listener that can't be reached misses the news.
	 */
	synchronized void changed(String curl) {
		curl = strip(curl);
		Map<Integer, DALChangeListener> listening = new HashMap<>(listeners);
		for (Map.Entry<Integer, Set<String>> entry : new HashMap<>(listenedCurls).entrySet()) {
			if (entry.getValue().contains(curl)) {
				try {
					listening.get(entry.getKey()).object_changed(curl);
				} catch (org.omg.CORBA.SystemException e) {
					// gone listener: the change itself stands
				}
			}
		}
	}

	/**
	 * Does not wait for the request in progress, so the server's ORB.run returns.
	 */
	public void shutdown() {
		orb.shutdown(false);
	}
}
