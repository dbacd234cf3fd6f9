package com.cynelio.waterer.operator.model.advanced.sub;

/**
 * One permission switch on the allocation screen. isEnable says whether it may be given at all,
 * isOpen whether the sub-account has it.
 */
public class AllocationPermission {
    private String permission;
    private String name;
    private String groupName;
    private boolean isOpen;
    private boolean isEnable;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
