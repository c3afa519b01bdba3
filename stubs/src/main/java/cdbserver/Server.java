// Stand-in for the CDB server, which can't be had here: serves a folder of XML records on loopback.
package cdbserver;

import com.selbedor.CDB.DALPOATie;
import com.selbedor.CDB.WDALPOATie;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Arguments: records-folder ior-folder. Writes DAL.ior (read access) and WDAL.ior to the
 * ior-folder and serves until DAL.shutdown().
 */
public class Server {
	public static void main(String[] args) throws Exception {
		Properties props = new Properties();
		props.setProperty("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init(new String[0], props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();

		FolderDAL dal = new FolderDAL(new File(args[0]), orb, poa);
		Path iors = Files.createDirectories(Path.of(args[1]));
		Files.writeString(iors.resolve("DAL.ior"), orb.object_to_string(new DALPOATie(dal, poa)._this(orb)));
		Files.writeString(iors.resolve("WDAL.ior"), orb.object_to_string(new WDALPOATie(dal, poa)._this(orb)));
		System.out.println("CDB stand-in ready: serving " + args[0] + ", references in " + iors.resolve("DAL.ior") + " and " + iors.resolve("WDAL.ior"));

		orb.run();
		orb.destroy();
	}
}
