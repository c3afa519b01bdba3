// Stand-in for the CDB server, which can't be had here: one record of a FolderDAL.
package cdbserver;

import alma.cdbErrType.CDBFieldDoesNotExistEx;
import alma.cdbErrType.CDBFieldIsReadOnlyEx;
import alma.cdbErrType.CDBRecordDoesNotExistEx;
import alma.cdbErrType.CDBXMLErrorEx;
import alma.cdbErrType.WrongCDBDataTypeEx;

import com.selbedor.CDB.WDAOOperations;

import java.io.File;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.xml.transform.TransformerException;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The fields of one record, the attributes of its root element. A sequence field holds its items
 * separated by commas. Each setter saves the record's file and tells the listeners.
 */
public class FolderRecord implements WDAOOperations {
	private final FolderDAL dal;
	private final String curl;
	private final Element root;
	private final POA poa;
	/** the tie that serves this record, deactivated by destroy */
	Servant servant;

	FolderRecord(FolderDAL dal, String curl, Document doc, POA poa) {
		this.dal = dal;
		this.curl = curl;
		this.root = doc.getDocumentElement();
		this.poa = poa;
	}

	public String get_field_data(String propertyName) throws CDBFieldDoesNotExistEx {
		if (!root.hasAttribute(propertyName))
			throw new CDBFieldDoesNotExistEx();
		return root.getAttribute(propertyName);
	}

	public String get_string(String propertyName) throws CDBFieldDoesNotExistEx {
		return get_field_data(propertyName);
	}

	public int get_long(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		try {
			return Integer.parseInt(get_field_data(propertyName).trim());
		} catch (NumberFormatException e) {
			throw new WrongCDBDataTypeEx();
		}
	}

	public double get_double(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		try {
			return Double.parseDouble(get_field_data(propertyName).trim());
		} catch (NumberFormatException e) {
			throw new WrongCDBDataTypeEx();
		}
	}

	public String[] get_string_seq(String propertyName) throws CDBFieldDoesNotExistEx {
		String text = get_field_data(propertyName);
		return text.isEmpty() ? new String[0] : text.split(",", -1);
	}

	public int[] get_long_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		try {
			return Arrays.stream(get_string_seq(propertyName)).mapToInt(item -> Integer.parseInt(item.trim())).toArray();
		} catch (NumberFormatException e) {
			throw new WrongCDBDataTypeEx();
		}
	}

	public double[] get_double_seq(String propertyName) throws CDBFieldDoesNotExistEx, WrongCDBDataTypeEx {
		try {
			return Arrays.stream(get_string_seq(propertyName)).mapToDouble(item -> Double.parseDouble(item.trim())).toArray();
		} catch (NumberFormatException e) {
			throw new WrongCDBDataTypeEx();
		}
	}

	/**
	 * Writes the field's new text into the record's file as it stands now, so that other writes to
	 * the record are kept, and tells the listeners.
	 */
	public void set_field_data(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		get_field_data(propertyName);
		File file = dal.recordFile(curl);
		if (FolderDAL.isReadOnly(file))
			throw new CDBFieldIsReadOnlyEx();
		root.setAttribute(propertyName, value);
		try {
			Element saved = dal.load(curl).getDocumentElement();
			saved.setAttribute(propertyName, value);
			FolderDAL.save(saved.getOwnerDocument(), file);
		} catch (TransformerException | CDBXMLErrorEx | CDBRecordDoesNotExistEx e) {
			throw new CDBFieldIsReadOnlyEx();
		}
		dal.changed(curl);
	}

	public void set_string(String propertyName, String value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, value);
	}

	public void set_long(String propertyName, int value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, String.valueOf(value));
	}

	public void set_double(String propertyName, double value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, String.valueOf(value));
	}

	public void set_string_seq(String propertyName, String[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, String.join(",", value));
	}

	public void set_long_seq(String propertyName, int[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",")));
	}

	public void set_double_seq(String propertyName, double[] value) throws CDBFieldIsReadOnlyEx, CDBFieldDoesNotExistEx {
		set_field_data(propertyName, Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",")));
	}

	/**
	 * Deactivates this record's object, so later calls on it fail.
	 */
	public void destroy() {
		try {
			poa.deactivate_object(poa.servant_to_id(servant));
		} catch (UserException e) {
			throw new OBJECT_NOT_EXIST();
		}
	}
}
