/*
 * Starts the stand-ins for the outside servers for a run of the program: the SMS gateway
 * (SmsGatewayStandIn at sms.url) and the identity-check web service (IdCheckStandIn at idcheck.url,
 * records from idcheck.records), with the addresses of config.properties (a -Dname=value system
 * property overrides a line). Run from the project folder:
 * mvn -q exec:java -Dexec.mainClass=standin.StandInServers
 */
package standin;

import com.talrario.biz.lhk.utils.ConfigUtil;

import java.net.URL;
import java.nio.file.Paths;
import java.util.Map;

public final class StandInServers {

    private StandInServers() {
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> config = ConfigUtil.getPropertiesValue("config.properties");
        URL sms = new URL(setting(config, "sms.url"));
        URL idCheck = new URL(setting(config, "idcheck.url"));
        SmsGatewayStandIn.start(sms.getPort(), sms.getPath());
        IdCheckStandIn.start(idCheck.getPort(), idCheck.getPath(), Paths.get(setting(config, "idcheck.records")));
        System.out.println("SMS gateway stand-in at " + sms + ", identity-check stand-in at " + idCheck);
        Thread.currentThread().join();
    }

    private static String setting(Map<String, String> config, String key) {
        return System.getProperty(key, config.get(key));
    }
}
