/*
 * Lists the three profile kinds; their names end ProfileNames keys.
 */
package profile;

public enum ProfileType{
	Avatar, Time, Status;
}
