package com.weibo.game.eversdk.core;

/** Stand-in for the game SDK framework (not the real one): the game's role data. */
public class GameUser {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String professionId;
    private String profession;
    private String roleGender;
    private int rolLevel;
    private String rolePower;
    private int vipLevel;
    private String balance;
    private String partyId;
    private String partyName;
    private String partyRoleId;
    private String partyRoleName;
    private String friendList;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRoleGender(String roleGender) {
        this.roleGender = roleGender;
    }

    public int getRolLevel() {
        return rolLevel;
    }

    public void setRolLevel(int rolLevel) {
        this.rolLevel = rolLevel;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getBalance() {
        return balance;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setFriendList(String friendList) {
        this.friendList = friendList;
    }
}
