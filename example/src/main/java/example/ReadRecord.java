package example;

import com.selbedor.CDB.DAL;
import com.selbedor.CDB.DALHelper;
import com.selbedor.CDB.DAO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Reads one record from a running CDB: ReadRecord ior-file curl [field ...]. Prints the
 * configuration name, the top nodes, the record's XML and each named field.
 */
public class ReadRecord {
	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		props.setProperty("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init(new String[0], props);
		try {
			DAL dal = DALHelper.narrow(orb.string_to_object(Files.readString(Path.of(args[0])).trim()));
			System.out.println("configuration: " + dal.configuration_name());
			System.out.println("nodes: " + dal.list_nodes(""));
			System.out.println(dal.get_DAO(args[1]).trim());
			DAO dao = dal.get_DAO_Servant(args[1]);
			try {
				for (int i = 2; i < args.length; i++)
					System.out.println(args[i] + " = " + dao.get_field_data(args[i]));
			} finally {
				dao.destroy();
			}
		} catch (UserException e) {
			System.out.println("error: " + e.getClass().getSimpleName());
		} finally {
			orb.shutdown(false);
		}
	}
}
