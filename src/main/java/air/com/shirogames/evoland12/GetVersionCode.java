/*
 * Prints a hard-coded version string to standard output, then exits.
 */
package air.com.shirogames.evoland12;

public class GetVersionCode
{
    public static void main(String[] args)
    {
        String version = "1.7.7";

        System.out.println(version);
    }
}
